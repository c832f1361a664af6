package app.movies

import org.robolectric.RuntimeEnvironment
import binding.DateInputBinding
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.ListFragment

@RunWith(RobolectricTestRunner::class)
class EpisodesDateSortTest {
    @Test
    fun entriesSortNewestFirstWithUndatedLast() {
        val byDate = HintMergeCallback(2, ListFragment())
        val entries = listOf(
            JSONObject("""{"name":"none"}"""),
            JSONObject("""{"name":"old","release_date":"2020-01-01"}"""),
            JSONObject("""{"name":"bad","release_date":"soon"}"""),
            JSONObject("""{"name":"new","first_air_date":"2023-05-01"}""")
        )
        val sorted = entries.sortedWith { first, second -> byDate(first, second) as Int }
        assertEquals(listOf("new", "old", "none", "bad"), sorted.map { it.getString("name") })
    }

    @Test
    fun yearAndMonthFillTheDateInput() {
        val binding = DateInputBinding(TextInputEditText(RuntimeEnvironment.getApplication(), null))
        HintMergeCallback(1, binding)(2021, 3)
        assertEquals("2021-03-00", binding.dateInput.text.toString())
        HintMergeCallback(1, binding)(2021, null)
        assertEquals("2021-00-00", binding.dateInput.text.toString())
    }
}
