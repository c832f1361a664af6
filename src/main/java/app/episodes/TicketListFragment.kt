package app.episodes

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.data.Loader
import app.export.DbHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.wirelessalien.android.moviedb.full.R
import kotlinx.coroutines.launch

// One item of a Trakt list as stored in list_item.
data class Ticket(val title: String, val listedAt: String?, val rank: Int)

object TicketComparator {
    val Name: Comparator<Ticket> = Comparator { first, second -> first.title.compareTo(second.title, ignoreCase = true) }
    val Date: Comparator<Ticket> = Comparator { first, second -> (first.listedAt ?: "").compareTo(second.listedAt ?: "") }
    val Importance: Comparator<Ticket> = Comparator { first, second -> first.rank.compareTo(second.rank) }
}

class TicketListBinding(val root: View) {
    val shimmer: ShimmerFrameLayout = root.requireViewById(R.id.shimmer)
    val ticketList: RecyclerView = root.requireViewById(R.id.ticketList)
}

class TicketListFragment : Fragment(), LifecycleOwner, Loader {
    lateinit var binding: TicketListBinding
    val adapter = LabelAdapter()
    val items: MutableList<Ticket> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TicketListBinding(inflater.inflate(R.layout.fragment_ticket_list, container, false))
        binding.ticketList.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch { AwaitLoad() }
    }

    override suspend fun load() = TicketSortLoad()

    fun FetchTickets() {
        val listId = arguments?.getString(LIST_ID) ?: return
        val loaded = mutableListOf<Ticket>()
        DbHelper(S()).use { helper ->
            helper.readableDatabase.rawQuery("SELECT COALESCE(title, name, show_title, ''), listed_at, rank FROM list_item WHERE list_id = ?", arrayOf(listId)).use { cursor ->
                while (cursor.moveToNext()) loaded.add(Ticket(cursor.getString(0), cursor.getString(1), cursor.getInt(2)))
            }
        }
        synchronized(items) {
            items.clear()
            items.addAll(loaded)
        }
    }

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(S())

    companion object {
        const val LIST_ID = "listId"

        fun newInstance(listId: String) = TicketListFragment().apply { W(Bundle().apply { putString(LIST_ID, listId) }) }
    }
}
