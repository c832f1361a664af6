/*
 * Shows the items of one stored Trakt list, named by the LIST_ID argument, as tappable rows.
 * FetchTickets reads the rows from list_item into Ticket objects and swaps them into items under
 * its lock. load is started on each start and runs TicketSortLoad. A button opens
 * ListDialogFragment in the same container to clear the list.
 */
package app.episodes

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.Loader
import app.export.DbHelper
import app.ui.NavigationClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.wirelessalien.android.moviedb.full.R
import kotlinx.coroutines.launch
import org.json.JSONObject

// One item of a Trakt list as stored in list_item; a tap opens a person on CastActivity (NavigationClickListener
// type 0), anything else through type 6, an episode or season as its show (showTitle, with the show's tmdb id).
data class Ticket(val title: String, val listedAt: String?, val rank: Int, val type: String, val tmdb: Int, val showTitle: String? = null) :
    View.OnClickListener {
    override fun onClick(view: View) = if (type == "person") {
        NavigationClickListener(0, JSONObject().put("id", tmdb).put("name", title)).onClick(view)
    } else {
        // Episodes and seasons open as their show, so the show's title is used when one is stored.
        val name = showTitle ?: title
        NavigationClickListener(6, JSONObject().put("id", tmdb).put("title", name).put("name", name).put("type", type)).onClick(view)
    }
}

object TicketComparator {
    val Name: Comparator<Ticket> = Comparator { first, second -> first.title.compareTo(second.title, ignoreCase = true) }
    /**
     * Compares as text; a missing listed time sorts before any present one.
     */
    val Date: Comparator<Ticket> = Comparator { first, second -> (first.listedAt ?: "").compareTo(second.listedAt ?: "") }
    /**
     * Ascending rank, so rank 1 comes before rank 2.
     */
    val Importance: Comparator<Ticket> = Comparator { first, second -> first.rank.compareTo(second.rank) }
}

class TicketListBinding(val root: View) {
    /**
     * requireViewById throws at once if the layout lacks the id.
     */
    val shimmer: ShimmerFrameLayout = root.requireViewById(R.id.shimmer)
    val ticketList: RecyclerView = root.requireViewById(R.id.ticketList)
    val listActions: Button = root.requireViewById(R.id.listActions)
}

class TicketListFragment : Fragment(), LifecycleOwner, Loader {
    lateinit var binding: TicketListBinding
    /**
     * No click handler is needed: Ticket rows are click listeners themselves, so the adapter hands
     * taps to them.
     */
    val adapter = LabelAdapter()
    val items: MutableList<Ticket> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TicketListBinding(inflater.inflate(R.layout.fragment_ticket_list, container, false))
        binding.ticketList.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.VERTICAL, false)
        binding.ticketList.adapter = adapter
        binding.listActions.setOnClickListener {
            // Opens ListDialogFragment in this container; back returns to this list.
            fragmentManager.beginTransaction().replace(id, ListDialogFragment().also { it.W(arguments) }).addToBackStack(null).commit()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch { AwaitLoad() }
    }

    override suspend fun load() = TicketSortLoad()

    fun FetchTickets() {
        // Without a list id the current items are kept.
        val listId = arguments?.getString(LIST_ID) ?: return
        val loaded = mutableListOf<Ticket>()
        DbHelper(S()).use { helper ->
            val columns = "COALESCE(title, name, show_title, ''), listed_at, rank, COALESCE(type, ''), COALESCE(show_tmdb, tmdb, 0), show_title"
            // The columns fall back in order; an episode row with no title, name "Pilot",
            // show_tmdb 100 and tmdb 200 gets title "Pilot" and id 100, so tapping it opens the
            // show.
            helper.readableDatabase.rawQuery("SELECT $columns FROM list_item WHERE list_id = ?", arrayOf(listId)).use { cursor ->
                while (cursor.moveToNext()) {
                    loaded.add(Ticket(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getInt(4), cursor.getString(5)))
                }
            }
        }
        // Cleared and refilled under the lock, so any other holder of the lock sees the whole old
        // list or the whole new one.
        synchronized(items) {
            items.clear()
            items.addAll(loaded)
        }
    }

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(S())

    companion object {
        // Argument key also read by ListDialogFragment and ListFragment.
        const val LIST_ID = "listId"

        fun newInstance(listId: String) = TicketListFragment().apply { W(Bundle().apply { putString(LIST_ID, listId) }) }
    }
}
