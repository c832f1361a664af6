/*
 * Robolectric tests for the watch-list screen: the up-next list, the next-episode lookup, and the
 * refresh of whichever list chip is checked. It also defines three top-level helpers that other
 * tests in the package share. setUp writes the movies and episodes rows through DbHelper before it
 * attaches WatchListFragment, so the fragment's first load already sees them. Each test runs
 * suspend calls through runMain, which pumps the paused main looper via waitUntil until the
 * coroutine ends. The expected EpisodeInfo values come from the seeded shows, the cached episode
 * numbers and the watch dates.
 */
package app.episodes

import android.app.Activity
import android.content.ContentValues
import android.os.Looper
import android.view.View
import app.export.DbHelper
import app.export.ListDatabaseHelper
import app.ui.EpisodeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Polls the condition and idles the Robolectric main looper between checks, so that posted work
 * and main-dispatcher coroutines can run. It fails with "timed out" once ten seconds pass without
 * the condition holding.
 */
internal fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/**
 * Dispatchers.Main only advances here when the main looper is idled, so waitUntil drives the
 * coroutine to completion. Any throwable from the block is captured and rethrown on the calling
 * thread, so assertions made inside the block still fail the test.
 */
internal fun runMain(block: suspend () -> Unit) {
    var done = false
    var failure: Throwable? = null
    CoroutineScope(Dispatchers.Main).launch {
        try {
            block()
        } catch (e: Throwable) {
            failure = e
        }
        // Set after the catch so it also becomes true on failure; otherwise a failing block would
        // end in a timeout instead of its own exception.
        done = true
    }
    waitUntil { done }
    failure?.let { throw it }
}

/**
 * Builds and sets up a bare Activity and adds the fragment to its content view with commitNow, so
 * the fragment's views exist by the time it is returned.
 */
internal fun <T : android.app.Fragment> attach(fragment: T): T {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    activity.fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

@RunWith(RobolectricTestRunner::class)
class EpisodesUpNextTest {
    private lateinit var fragment: WatchListFragment

    /**
     * Inserts one movies row; movie 1 marks a film and 0 a show, and the finish date is
     * day-month-year or null.
     */
    private fun show(db: android.database.sqlite.SQLiteDatabase, id: Int, title: String, movie: Int, watched: Int, finished: String? = null) {
        db.insert("movies", null, ContentValues().apply {
            put("movie_id", id); put("title", title); put("movie", movie); put("watched", watched); put("personal_finish_date", finished)
        })
    }

    private fun watched(db: android.database.sqlite.SQLiteDatabase, id: Int, season: Int, episode: Int, date: String) {
        db.insert("episodes", null, ContentValues().apply {
            put("movie_id", id); put("season_number", season); put("episode_number", episode); put("episode_watch_date", date)
        })
    }

    @Before
    fun setUp() {
        val context = Robolectric.buildActivity(Activity::class.java).get()
        val helper = DbHelper(context)
        val db = helper.writableDatabase
        // Alpha has episodes 1–3 cached for season 1 and 1–2 for season 2, with episodes 1 and 2
        // of season 1 watched, so its next episode is season 1 episode 3.
        show(db, 1, "Alpha", 0, 2)
        helper.cacheEpisodeNumbers("tmdb", 1, 1, listOf(1, 2, 3))
        helper.cacheEpisodeNumbers("tmdb", 1, 2, listOf(1, 2))
        watched(db, 1, 1, 1, "2024-01-02"); watched(db, 1, 1, 2, "2024-01-05")
        show(db, 2, "Beta", 0, 2)
        helper.cacheEpisodeNumbers("tmdb", 2, 2, listOf(1))
        // Beta has no season 1 numbers cached, only season 2 episode 1, so that episode is next.
        // Its later watch date sits on episode 1, which shows that the entry carries the most
        // recent watch date rather than the date of the highest episode.
        watched(db, 2, 1, 1, "2024-03-01"); watched(db, 2, 1, 2, "2024-02-01")
        show(db, 3, "Gamma", 0, 2)
        // Gamma has no cached episode numbers and never appears in the expected up-next lists.
        watched(db, 3, 1, 1, "2024-04-01")
        // Has cached numbers but is flagged as a movie, so it is left out of up-next.
        show(db, 4, "Movie", 1, 2)
        helper.cacheEpisodeNumbers("tmdb", 4, 1, listOf(1))
        // The three watched-1 rows are the entries the third chip lists; Done A has no finish date
        // and ends up last when the list is sorted by date.
        show(db, 5, "Done B", 0, 1, "30-05-2023")
        show(db, 6, "Done A", 0, 1)
        show(db, 7, "Done C", 0, 1, "01-06-2024")
        helper.close()
        fragment = attach(WatchListFragment())
        // The initial load is asynchronous, so the tests wait for it before changing anything.
        waitUntil { fragment.watchItems().isNotEmpty() }
    }

    @Test
    fun upNextListsFirstUnwatchedEpisodeOfShowsInProgressMostRecentFirst() {
        // Beta comes before Alpha because its most recent watch date is later, and each label is
        // "Episode" followed by the episode number.
        runMain { WatchedEpisodesLoader(fragment.database()).load() }
        assertEquals(
            listOf(EpisodeInfo(2, "Beta", 2, 1, "Episode 1", "2024-03-01"), EpisodeInfo(1, "Alpha", 1, 3, "Episode 3", "2024-01-05")),
            fragment.watchItems()
        )
        assertEquals(View.VISIBLE, fragment.binding.swipeRefresh.visibility)
    }

    @Test
    fun nextEpisodeIsFoundInTheSameSeasonThenTheNextSeasonThenNone() {
        val finder = NextEpisodeFinder(fragment.database(), fragment)
        // Season 1 has no episode 4, so the lookup moves to season 2 episode 1; Alpha is at index
        // 1 because Beta sorts first, and it keeps Alpha's latest watch date.
        runMain { finder.findNextEpisode(1, 1, 3, "watched") }
        assertEquals(EpisodeInfo(1, "Alpha", 2, 1, "Episode 1", "2024-01-05"), fragment.watchItems()[1])
        runMain { finder.findNextEpisode(1, 2, 1, "watched") }
        assertEquals(EpisodeInfo(1, "Alpha", 2, 2, "Episode 2", "2024-01-05"), fragment.watchItems()[1])
        // Season 2 episode 2 is the last cached episode and there is no season 3, so Alpha drops
        // out and only Beta remains.
        runMain { finder.findNextEpisode(1, 2, 2, "watched") }
        assertEquals(listOf("Beta"), fragment.watchItems().map { (it as EpisodeInfo).title })
    }

    @Test
    fun refreshShowsTheListOfTheCheckedChip() {
        // Lists added here show up under the second chip as their plain names.
        val lists = ListDatabaseHelper(fragment.S())
        lists.addList("Favourites", 1)
        lists.addList("Later", 2)
        fragment.binding.chipFirst.isChecked = false
        fragment.binding.chipSecond.isChecked = true
        fragment.binding.swipeRefresh.isRefreshing = true
        runMain { fragment.load() }
        // load clears the pull-to-refresh spinner even though the list items may arrive
        // afterwards, hence the wait on the next line.
        assertFalse(fragment.binding.swipeRefresh.isRefreshing)
        waitUntil { fragment.watchItems().isNotEmpty() }
        assertEquals(listOf("Favourites", "Later"), fragment.watchItems())

        fragment.binding.chipSecond.isChecked = false
        fragment.binding.chipThird.isChecked = true
        runMain { fragment.load() }
        // With date sorting on, newest finish date comes first and the entry without a date comes
        // last.
        assertEquals(listOf("Done C", "Done B", "Done A"), fragment.watchItems().map { (it as WatchEntry).title })
        // Turning the date-sort preference off switches the third chip to title order.
        fragment.prefs().edit().putBoolean("key_sort_watching_by_date", false).commit()
        runMain { fragment.load() }
        assertEquals(listOf("Done A", "Done B", "Done C"), fragment.watchItems().map { (it as WatchEntry).title })

        fragment.binding.chipThird.isChecked = false
        fragment.binding.chipFirst.isChecked = true
        runMain { fragment.load() }
        assertEquals(listOf("Beta", "Alpha"), fragment.watchItems().map { (it as EpisodeInfo).title })
    }
}
