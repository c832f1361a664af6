package app.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.data.Loader
import com.wirelessalien.android.moviedb.full.R
import kotlinx.coroutines.launch

// Opens a Trakt list: syncs its items, then shows them sorted.
class ListFragment : SyncFragment(), LifecycleOwner, Loader {
    val listId: String? get() = arguments?.getString(TicketListFragment.LIST_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(R.string.syncing_list) }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch { AwaitLoad() }
    }

    override suspend fun load() = OpenListFragmentCoroutine(this).open()
}

class ListOpenCallback(val listFragment: ListFragment) {
    fun onListSynced() {
        val listId = listFragment.listId ?: return
        // The list takes the syncing screen's back stack entry, so back leaves both for the screen that opened them.
        listFragment.fragmentManager?.run {
            popBackStack()
            beginTransaction().replace(listFragment.id, TicketListFragment.newInstance(listId)).addToBackStack(null).commit()
        }
    }
}
