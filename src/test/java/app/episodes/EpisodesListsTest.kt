package app.episodes

import android.app.AlertDialog
import android.content.ContentValues
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.export.DbHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpisodesListsTest {
    private val server = MockWebServer()
    private val context: android.content.Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Before
    fun setUp() {
        server.start()
        prefs.edit().putString("tmdb_host", server.url("/3").toString()).putString("trakt_host", server.url("/").toString().trimEnd('/'))
            .putString("api_key", "key").putString("account_id", "8").commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun item(listId: String, title: String, listedAt: String, rank: Int) {
        DbHelper(context).use {
            it.writableDatabase.insert("list_item", null, ContentValues().apply {
                put("list_id", listId); put("title", title); put("listed_at", listedAt); put("rank", rank); put("type", "movie")
            })
        }
    }

    private fun args(listId: String) = Bundle().apply { putString("listId", listId) }

    @Test
    fun tmdbListsAreShownAndAFailedFetchShowsTheError() {
        server.enqueue(MockResponse().setBody("""{"results":[{"id":7,"name":"Faves"}]}"""))
        val fragment = attach(ListFragmentTmdb())
        waitUntil { fragment.adapter.items.isNotEmpty() }
        assertEquals("Faves", (fragment.adapter.items[0] as JSONObject).getString("name"))
        assertEquals(View.GONE, fragment.errorText.visibility)
        assertEquals("/3/account/8/lists?api_key=key", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(500))
        runMain { FetchListCoroutine(fragment).fetch() }
        assertTrue(fragment.adapter.items.isEmpty())
        assertEquals(View.VISIBLE, fragment.errorText.visibility)
    }

    @Test
    fun openingAListSyncsItsItemsThenShowsThem() {
        server.enqueue(MockResponse().setBody("""[{"rank":1,"listed_at":"2024-01-01","type":"movie","movie":{"title":"Heat","year":1995,"ids":{"trakt":3,"slug":"heat","imdb":"tt1","tmdb":949}}}]"""))
        val fragment = ListFragment().apply { W(args("42")) }
        val activity = attach(fragment).activity
        waitUntil { activity.fragmentManager.findFragmentById(android.R.id.content) is TicketListFragment }
        assertEquals("/users/me/lists/42/items/", server.takeRequest().path)
        val tickets = activity.fragmentManager.findFragmentById(android.R.id.content) as TicketListFragment
        waitUntil { tickets.adapter.items.isNotEmpty() }
        assertEquals(listOf(Ticket("Heat", "2024-01-01", 1)), tickets.items)
    }

    @Test
    fun cancellingTheListTaskStopsItBeforeTheListOpens() {
        server.enqueue(MockResponse().setBody("[]").setBodyDelay(500, java.util.concurrent.TimeUnit.MILLISECONDS))
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val task = androidx.fragment.app.f_2(activity, "42", ListOpenCallback(ListFragment().apply { W(args("42")) }))
        var cancelled = false
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            try {
                app.sync.SyncTask(task).sync()
            } catch (e: kotlinx.coroutines.CancellationException) {
                cancelled = true
            }
        }
        waitUntil { task.l != null }
        app.ui.callbacks.UiCallback(2, task).invoke(null)
        waitUntil { cancelled }
    }

    @Test
    fun dialogActionClearsTheListThenDismissesAndRefreshes() {
        item("5", "Heat", "2024-01-01", 1)
        item("5", "Ronin", "2024-01-02", 2)
        item("6", "Alien", "2024-01-03", 1)
        val fragment = attach(ListDialogFragment().apply { W(args("5")) })
        assertEquals("2 items", fragment.countText.text.toString())
        val dialog = fragment.showDialog()
        var done: Pair<Int, String>? = null
        runMain { DismissDialogCoroutine(fragment, dialog, ActionCallback { kind, listId -> done = kind to listId }).dismiss() }
        assertFalse(dialog.isShowing)
        assertEquals(2 to "5", done)
        assertEquals("0 items", fragment.countText.text.toString())
        DbHelper(context).use { assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(it.readableDatabase, "list_item")) }
    }

    @Test
    fun ticketsSortByEachCriterionAndOrder() {
        item("9", "beta", "2024-02-01", 1)
        item("9", "Alpha", "2024-03-01", 3)
        item("9", "gamma", "2024-01-01", 2)
        val fragment = attach(TicketListFragment.newInstance("9"))
        waitUntil { fragment.adapter.items.isNotEmpty() }
        val titles = { fragment.adapter.items.map { (it as Ticket).title } }
        assertEquals(listOf("Alpha", "beta", "gamma"), titles())
        val cases = listOf(
            Triple("name", "desc", listOf("gamma", "beta", "Alpha")),
            Triple("date", "asc", listOf("gamma", "beta", "Alpha")),
            Triple("date", "desc", listOf("Alpha", "beta", "gamma")),
            Triple("importance", "asc", listOf("beta", "gamma", "Alpha")),
            Triple("importance", "desc", listOf("Alpha", "gamma", "beta"))
        )
        for ((criterion, order, expected) in cases) {
            prefs.edit().putString("tkt_sort_criteria", criterion).putString("tkt_sort_order", order).commit()
            runMain { fragment.load() }
            assertEquals("$criterion $order", expected, titles())
            assertEquals(View.GONE, fragment.binding.shimmer.visibility)
        }
    }
}
