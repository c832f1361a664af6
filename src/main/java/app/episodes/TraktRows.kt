/*
 * Reads the Trakt cache database into ready-made UI rows: user lists become clickable TraktListRow
 * objects, calendar rows become NavigationClickListener entries that carry a JSON item, and
 * profileCounts turns table row counts into labelled numbers. Each function opens its own
 * CacheDatabase, reads through a cursor, and closes both through use before returning. The
 * returned values therefore hold copied data and no open cursor.
 */
package app.episodes

import android.content.Context
import android.database.DatabaseUtils
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.export.CacheDatabase
import app.ui.NavigationClickListener
import app.ui.SyncRunner
import com.wirelessalien.android.moviedb.full.R
import org.json.JSONObject

// A synced Trakt list (user_lists); a tap opens it in ListFragment, in the host's container.
class TraktListRow(val listId: String, val name: String, private val host: Fragment) : View.OnClickListener {
    /**
     * The list name is the row's string form, so anything that renders the row as text shows that
     * name.
     */
    override fun toString() = name

    override fun onClick(view: View) {
        val list = ListFragment().also { it.W(Bundle().apply { putString(TicketListFragment.LIST_ID, listId) }) }
        // Adding the transaction to the back stack lets Back bring the host fragment back.
        host.fragmentManager.beginTransaction().replace(host.id, list).addToBackStack(null).commit()
    }
}

/**
 * Rows come sorted by name. trakt_id is an INTEGER column read here as text, and every row keeps a
 * reference to host for its click.
 */
fun traktListRows(host: Fragment): List<TraktListRow> = CacheDatabase(host.S()).use { cache ->
    cache.readableDatabase.query("user_lists", arrayOf("trakt_id", "name"), null, null, null, null, "name").use { cursor ->
        generateSequence { if (cursor.moveToNext()) TraktListRow(cursor.getString(0), cursor.getString(1), host) else null }.toList()
    }
}

// The calendar rows of the "upcoming" sync (kinds 0 and 1), soonest first; a tap opens DetailActivity through type 4.
fun upcomingRows(context: Context): List<NavigationClickListener> = CacheDatabase(context).use { cache ->
    val columns = arrayOf("COALESCE(title, show_title)", "show_tmdb", "type", "air_date")
    // air_date is a TEXT column, so the rows are ordered by string comparison.
    cache.readableDatabase.query("calendar", columns, null, null, null, null, "air_date").use { cursor ->
        generateSequence {
            if (!cursor.moveToNext()) return@generateSequence null
            // The same coalesced title goes under both title and name, and show_tmdb becomes the
            // item's id.
            val item = JSONObject().put("id", cursor.getInt(1)).put("title", cursor.getString(0)).put("name", cursor.getString(0))
            NavigationClickListener(4, item.put("air_date", cursor.getString(3)).put("is_upcoming", true).put("upcoming_type", cursor.getString(2)))
        }.toList()
    }
}

// Profile stats: how many rows of each synced part the Trakt cache holds.
fun profileCounts(context: Context): Map<String, Long> = CacheDatabase(context).use { cache ->
    val parts = SyncRunner.PARTS + R.string.upcoming
    // tables[i] pairs with parts[i], so parts may not be longer than this array. A new part needs
    // its table at the same index.
    val tables = arrayOf("collection", "collection", "watched", "watched", "history", "rating", "watchlist", "favorite", "user_lists", "calendar")
    // Only the first four parts get a type filter. Index 1 counts collection rows with type =
    // 'show', while index 4 counts every history row.
    val types = arrayOf("movie", "show", "movie", "show")
    parts.indices.associate { i ->
        val type = types.getOrNull(i)?.let { arrayOf(it) }
        // A null selection with null args makes queryNumEntries count the whole table. Labels are
        // the map keys, so two parts with the same string would keep only the later count.
        context.getString(parts[i]) to DatabaseUtils.queryNumEntries(cache.readableDatabase, tables[i], type?.let { "type = ?" }, type)
    }
}
