/*
 * Robolectric tests for the list screen and the date input. The first test serves a canned list
 * from a local SearchServer and attaches a ListFragment. It then checks the loaded order, the
 * click-through to a detail activity, and the toast shown when a later fetch fails. The second
 * test calls HintMergeCallback directly against a date input binding.
 */
package app.movies

import android.view.ViewGroup
import app.ui.NavigationClickListener
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.episodes.attach
import app.episodes.waitUntil
import app.tasks.SearchServer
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
    fun listItemsSortNewestFirstWithUndatedLastAndAFailedFetchToasts() {
        // The four items cover each date case: no date field, a release_date, a first_air_date,
        // and a value that is not a date.
        val tmdb = SearchServer().answer("/3/list/42", 200, """{"items":[{"name":"none"},{"name":"old","release_date":"2020-01-01"},"""
                + """{"name":"bad","release_date":"soon"},{"name":"new","first_air_date":"2023-05-01"}]}""")
        val fragment = attach(ListFragment.newInstance("42"))
        waitUntil { fragment.adapter.items.isNotEmpty() }
        // Dated items come first, newest first whichever date field they carry (2023-05-01 before
        // 2020-01-01), then the undated item, and the unparseable date last.
        assertEquals(listOf("new", "old", "none", "bad"), fragment.adapter.items.map { (it as NavigationClickListener).data.getString("name") })
        (fragment.view as ViewGroup).getChildAt(0).performClick()
        // Clicking the first row starts an activity whose movieObject extra holds that row's JSON,
        // so it must be the newest item.
        assertEquals("new", JSONObject(shadowOf(fragment.activity).nextStartedActivity.getStringExtra("movieObject")!!).getString("name"))
        // The same server now answers a second list id with status 500, so the next fragment's
        // load fails.
        tmdb.answer("/3/list/43", 500, "{}")
        attach(ListFragment.newInstance("43"))
        // The first load succeeded without a toast, so a count of one means the failed load raised
        // it.
        waitUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("Error loading data", ShadowToast.getTextOfLatestToast())
        tmdb.server.shutdown()
    }

    @Test
    fun yearAndMonthFillTheDateInput() {
        val binding = DateInputBinding(TextInputEditText(RuntimeEnvironment.getApplication(), null))
        // Year and month are written as yyyy-MM-00: month 3 is zero-padded to 03 and the day part
        // stays 00.
        HintMergeCallback(1, binding)(2021, 3)
        assertEquals("2021-03-00", binding.dateInput.text.toString())
        // A null month is written as 00 as well.
        HintMergeCallback(1, binding)(2021, null)
        assertEquals("2021-00-00", binding.dateInput.text.toString())
    }
}
