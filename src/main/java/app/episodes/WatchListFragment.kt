/*
 * Runs a list screen whose single adapter holds episode rows or list groups, filled by a load
 * pass. That pass is launched through AwaitLoad on every onStart and on each chip tap, and load()
 * supplies a WatchListRefresh. Public helpers expose the views, the episode database, the settings
 * and the adapter's items. A tap on an episode row records it as watched today and asks
 * NextEpisodeFinder for the following episode. The answer comes back through showNextEpisode and
 * updates that show's row in place.
 */
package app.episodes

import android.content.ContentValues
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.Loader
import app.export.ListDatabaseHelper
import app.support.CommonUtils
import app.ui.EpisodeInfo
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import com.wirelessalien.android.moviedb.full.R
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * date is the raw stored text and may be null.
 */
data class WatchEntry(val title: String, val date: String?)

// Newest first; entries without a date go last. Dates are stored as DetailCallback kind 4 writes them (dd-MM-yyyy).
fun compareWatchDates(first: WatchEntry, second: WatchEntry): Int {
    /**
     * A fresh formatter is made on each call because SimpleDateFormat keeps parse state and is not
     * thread-safe.
     */
    val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    /**
     * parse with a ParsePosition returns null instead of throwing, so an unreadable date is
     * treated like a missing one.
     */
    val firstDate = first.date?.let { format.parse(it, ParsePosition(0)) }
    val secondDate = second.date?.let { format.parse(it, ParsePosition(0)) }
    return when {
        // An undated first entry sorts after a dated one (result 1), and two undated entries tie
        // (result 0).
        firstDate == null -> if (secondDate == null) 0 else 1
        secondDate == null -> -1
        else -> secondDate.compareTo(firstDate)
    }
}

/**
 * Every view is looked up at construction. requireViewById throws if the inflated layout lacks one
 * of these ids, so a layout change fails here rather than later.
 */
class WatchListBinding(val root: View) {
    val chipFirst: Chip = root.requireViewById(R.id.chipFirst)
    val chipSecond: Chip = root.requireViewById(R.id.chipSecond)
    val chipThird: Chip = root.requireViewById(R.id.chipThird)
    val loadingShimmer: ShimmerFrameLayout = root.requireViewById(R.id.loadingShimmer)
    val swipeRefresh: SwipeRefreshLayout = root.requireViewById(R.id.swipeRefresh)
    val watchList: RecyclerView = root.requireViewById(R.id.watchList)
}

class WatchListFragment : Fragment(), LifecycleOwner, Loader, EpisodeResultCallback {
    lateinit var binding: WatchListBinding
    /**
     * Only EpisodeInfo items react to a tap here; other item types are ignored.
     */
    private val adapter = LabelAdapter { item -> if (item is EpisodeInfo) markWatched(item) }
    private var database: EpisodeDatabase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WatchListBinding(inflater.inflate(R.layout.fragment_watch_list, container, false))
        binding.watchList.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.VERTICAL, false)
        binding.watchList.adapter = adapter
        // Long presses likewise act only on EpisodeInfo items.
        adapter.onLongClick = { item -> if (item is EpisodeInfo) openEpisode(item) }
        val chips = listOf(binding.chipFirst, binding.chipSecond, binding.chipThird)
        for (chip in chips) {
            chip.setOnClickListener {
                // The chips act as a single choice: the tapped chip is checked and the other two
                // are cleared. A new load is then launched with the refresh indicator on.
                chips.forEach { it.isChecked = it === chip }
                binding.swipeRefresh.isRefreshing = true
                lifecycleScope.launch { AwaitLoad() }
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen reloads it.
        lifecycleScope.launch { AwaitLoad() }
    }

    override suspend fun load() = WatchListRefresh()

    /**
     * The database is created on first use and then reused by every caller in this fragment.
     */
    fun database(): EpisodeDatabase = database ?: EpisodeDatabase(S(), this).also { database = it }

    suspend fun reloadWatchList() {
        // The list is hidden and the shimmer shown before the background read starts.
        showContent(false)
        binding.loadingShimmer.b()
        // WatchedEpisodesLoader reads on the IO dispatcher and gets the shared database from
        // database().
        withContext(Dispatchers.IO) { WatchedEpisodesLoader(database()).load() }
    }

    fun showContent(show: Boolean) {
        binding.swipeRefresh.visibility = if (show) View.VISIBLE else View.GONE
        binding.loadingShimmer.visibility = if (show) View.GONE else View.VISIBLE
        if (show) binding.loadingShimmer.c()
    }

    fun watchItems(): MutableList<Any?> = adapter.items

    fun watchAdapter(): LabelAdapter = adapter

    /**
     * The database reads run in the caller's context. Only the adapter update and showContent
     * switch to Main, so this can be called from a background coroutine.
     */
    suspend fun fetchGroups() {
        val groups = mutableListOf<Any>()
        ListDatabaseHelper(S()).use { helper ->
            helper.readableDatabase.rawQuery("SELECT DISTINCT list_name FROM lists ORDER BY list_name", null).use { cursor ->
                while (cursor.moveToNext()) groups.add(cursor.getString(0))
            }
        }
        // Trakt lists follow the local names, so the adapter holds String items first and
        // TraktListRow items after them.
        groups.addAll(traktListRows(this))
        withContext(Dispatchers.Main) {
            adapter.setItems(groups)
            showContent(true)
        }
    }

    fun fetchCompleted(): MutableList<WatchEntry> {
        val entries = mutableListOf<WatchEntry>()
        // watched = 1 and movie = 0 picks finished entries not stored as movies (the column
        // defaults to 1). Rows are ordered by title, and personal_finish_date may be null.
        database().dbHelper.readableDatabase.query("movies", arrayOf("title", "personal_finish_date"), "watched = ? AND movie = ?", arrayOf("1", "0"), null, null, "title").use { cursor ->
            while (cursor.moveToNext()) entries.add(WatchEntry(cursor.getString(0), cursor.getString(1)))
        }
        return entries
    }

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(S())

    override fun showEpisodes(episodes: List<EpisodeInfo>) {
        adapter.setItems(episodes)
        showContent(true)
    }

    override fun showNextEpisode(next: EpisodeInfo?, movieId: Int, season: Int, episode: Int) {
        // Finds the existing row for the same show id.
        val index = adapter.items.indexOfFirst { it is EpisodeInfo && it.showId == movieId }
        when {
            index < 0 -> next?.let { adapter.items.add(it) }
            next == null -> adapter.items.removeAt(index)
            else -> adapter.items[index] = next
        }
        adapter.g()
    }

    // A long press on an Up next row opens that episode in this screen's place.
    private fun openEpisode(info: EpisodeInfo) {
        fragmentManager.beginTransaction().replace(id, CommonUtils.newEpisodeFragment(info.showId, info.season, info.episode)).addToBackStack(null).commit()
    }

    private fun markWatched(info: EpisodeInfo) {
        // Both the insert and the lookup run on IO, inside a launch tied to the fragment's
        // lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            val values = ContentValues()
            values.put("movie_id", info.showId)
            values.put("season_number", info.season)
            values.put("episode_number", info.episode)
            // The watch date is today's date in device time, written as yyyy-MM-dd.
            values.put("episode_watch_date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
            database().dbHelper.writableDatabase.insert("episodes", null, values)
            // The next-episode lookup starts from the episode just marked, with this fragment as
            // the result callback.
            NextEpisodeFinder(database(), this@WatchListFragment).findNextEpisode(info.showId, info.season, info.episode, "watched")
        }
    }
}
