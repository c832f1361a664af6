/*
 * Robolectric tests of the list screens against a MockWebServer. Before each test, its URLs are
 * written into default preferences as the TMDB and Trakt hosts, along with an API key and an
 * account id. item seeds list_item rows through DbHelper, and args builds a listId bundle. The
 * tests cover TMDB lists and their error view, opening a Trakt list from WatchListFragment into
 * TicketListFragment and on to detail screens, cancelling ListOpenTask mid-request, clearing a
 * list through ListDialogFragment, and sorting tickets by preference.
 */
package app.episodes

import android.app.AlertDialog
import android.content.ContentValues
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.export.CacheDatabase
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EpisodesListsTest {
    private val server = MockWebServer()
    private val context: android.content.Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Before
    fun setUp() {
        server.start()
        // tmdb_host keeps the /3 prefix that the asserted paths start with, while trakt_host is
        // the server root with its trailing slash trimmed.
        prefs.edit().putString("tmdb_host", server.url("/3").toString()).putString("trakt_host", server.url("/").toString().trimEnd('/'))
            .putString("api_key", "key").putString("account_id", "8").commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Every seeded row is a movie. rank and listed_at are the values the importance and date sorts
     * follow in the last test.
     */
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
        // The path carries account id 8 and key "key" from the preferences written in setUp.
        assertEquals("/3/account/8/lists?api_key=key", server.takeRequest().path)

        // A 500 on the refetch empties the adapter and makes errorText visible.
        server.enqueue(MockResponse().setResponseCode(500))
        runMain { FetchListCoroutine(fragment).fetch() }
        assertTrue(fragment.adapter.items.isEmpty())
        assertEquals(View.VISIBLE, fragment.errorText.visibility)
    }

    @Test
    fun aTraktListOpensFromTheListsChipSyncsItsItemsThenARowOpensDetails() {
        // Trakt list 42 is cached locally, giving the second chip a row to open.
        CacheDatabase(context).use { it.writableDatabase.insert("user_lists", null, ContentValues().apply { put("trakt_id", 42); put("name", "Crime") }) }
        server.enqueue(MockResponse().setBody("""[{"rank":1,"listed_at":"2024-01-01","type":"movie","movie":{"title":"Heat","year":1995,"ids":{"trakt":3,"slug":"heat","imdb":"tt1","tmdb":949}}},
            {"rank":2,"listed_at":"2024-01-02","type":"episode","episode":{"season":1,"number":2,"title":"Pilot","ids":{"trakt":7,"tvdb":1,"tmdb":62}},
             "show":{"title":"Breaking Bad","year":2008,"ids":{"trakt":1,"slug":"bb","tvdb":2,"imdb":"tt3","tmdb":1396}}},
            {"rank":3,"listed_at":"2024-01-03","type":"person","person":{"name":"Gary Oldman","ids":{"trakt":9,"slug":"go","imdb":"nm1","tmdb":64}}},
            {"rank":4,"listed_at":"2024-01-04","type":"season","season":{"number":2,"ids":{"tvdb":777001,"tmdb":888001,"trakt":9901}},
             "show":{"title":"Breaking Bad","year":2008,"ids":{"trakt":1,"slug":"bb","tvdb":2,"imdb":"tt3","tmdb":1396}}}]"""))
        val watching = attach(WatchListFragment())
        val activity = watching.activity
        waitUntil { watching.binding.swipeRefresh.visibility == View.VISIBLE }
        watching.binding.chipSecond.performClick()
        waitUntil { watching.watchItems().isNotEmpty() }
        watching.binding.watchList.getChildAt(0).performClick()
        waitUntil { activity.fragmentManager.findFragmentById(android.R.id.content) is TicketListFragment }
        assertEquals("/users/me/lists/42/items/", server.takeRequest().path)
        val tickets = activity.fragmentManager.findFragmentById(android.R.id.content) as TicketListFragment
        waitUntil { tickets.adapter.items.isNotEmpty() }
        // Expected order is by title. A season takes its show's title, a person their name and an
        // episode its own title; the season and the episode also carry the show's tmdb id 1396 and
        // title.
        assertEquals(listOf(Ticket("Breaking Bad", "2024-01-04", 4, "season", 1396, "Breaking Bad"), Ticket("Gary Oldman", "2024-01-03", 3, "person", 64),
            Ticket("Heat", "2024-01-01", 1, "movie", 949), Ticket("Pilot", "2024-01-02", 2, "episode", 1396, "Breaking Bad")), tickets.items)
        // Each row tap starts one activity. Index 1 opens the person by id 64 and index 2 the
        // movie by 949, while indexes 0 and 3 open the show by its id and name.
        val opened = (0..3).map { tickets.binding.ticketList.getChildAt(it).performClick(); shadowOf(activity).nextStartedActivity }
        assertEquals(64, JSONObject(opened[1].getStringExtra("actorObject")!!).getInt("id"))
        assertTrue(opened[2].getBooleanExtra("isMovie", false))
        assertEquals(949, JSONObject(opened[2].getStringExtra("movieObject")!!).getInt("id"))
        for (show in listOf(opened[0], opened[3])) {
            assertFalse(show.getBooleanExtra("isMovie", true))
            assertEquals("1396 Breaking Bad", JSONObject(show.getStringExtra("movieObject")!!).run { "${getInt("id")} ${getString("name")}" })
        }
        // Popping returns to the watch list and leaves a single view in the content frame.
        activity.fragmentManager.popBackStackImmediate()
        assertEquals(watching, activity.fragmentManager.findFragmentById(android.R.id.content))
        assertEquals(1, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.childCount)
    }

    @Test
    fun cancellingTheListTaskStopsItBeforeTheListOpens() {
        // The 500 ms body delay keeps the sync in flight long enough to cancel it.
        server.enqueue(MockResponse().setBody("[]").setBodyDelay(500, java.util.concurrent.TimeUnit.MILLISECONDS))
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val task = app.sync.ListOpenTask(activity, "42", ListOpenCallback(ListFragment().apply { W(args("42")) }))
        var cancelled = false
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            try {
                app.sync.SyncTask(task).sync()
            } catch (e: kotlinx.coroutines.CancellationException) {
                cancelled = true
            }
        }
        // cancelHandler is set once the task is running. UiCallback with tag 2 then cancels it,
        // and the sync ends in CancellationException.
        waitUntil { task.cancelHandler != null }
        app.ui.callbacks.UiCallback(2, task).invoke(null)
        waitUntil { cancelled }
    }

    @Test
    fun listActionsClearTheListThenDismissAndRefresh() {
        // Two rows go into list 5 and one into list 6, so clearing list 5 must leave exactly one
        // row.
        item("5", "Heat", "2024-01-01", 1)
        item("5", "Ronin", "2024-01-02", 2)
        item("6", "Alien", "2024-01-03", 1)
        val tickets = attach(TicketListFragment.newInstance("5"))
        tickets.binding.listActions.performClick()
        waitUntil { tickets.activity.fragmentManager.findFragmentById(android.R.id.content) is ListDialogFragment }
        val fragment = tickets.activity.fragmentManager.findFragmentById(android.R.id.content) as ListDialogFragment
        assertEquals("2 items", fragment.countText.text.toString())
        fragment.countText.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Idling lets the dialog finish showing before its positive button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("List cleared", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertEquals("0 items", fragment.countText.text.toString())
        DbHelper(context).use { assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(it.readableDatabase, "list_item")) }
    }

    @Test
    fun ticketsSortByEachCriterionAndOrder() {
        // Ranks and dates differ per title. Importance ascending gives beta (1), gamma (2), Alpha
        // (3), and date ascending gives gamma, beta, Alpha.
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
            // commit writes synchronously, so each reload reads the new criterion and order.
            prefs.edit().putString("tkt_sort_criteria", criterion).putString("tkt_sort_order", order).commit()
            runMain { fragment.load() }
            assertEquals("$criterion $order", expected, titles())
            // The shimmer is hidden again after every reload.
            assertEquals(View.GONE, fragment.binding.shimmer.visibility)
        }
    }
}
