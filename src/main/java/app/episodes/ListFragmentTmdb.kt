/*
 * Loads TMDB lists on each start and shows them as rows; tapping a row opens that list in this
 * container.
 */
package app.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.Loader
import com.wirelessalien.android.moviedb.full.R
import kotlinx.coroutines.launch
import org.json.JSONObject

fun updateList(fragment: ListFragmentTmdb, lists: List<*>?) {
    // A null result means the load failed: the error shows and the rows are cleared; an empty list
    // hides the error.
    fragment.errorText.visibility = if (lists == null) View.VISIBLE else View.GONE
    fragment.adapter.setItems(lists ?: emptyList<Any>())
}

class ListFragmentTmdb : Fragment(), LifecycleOwner, Loader {
    lateinit var errorText: TextView
    /**
     * Only JSONObject rows open, using their id field.
     */
    val adapter = LabelAdapter { item -> (item as? JSONObject)?.let { open(it.optString("id")) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_list_tmdb, container, false)
        errorText = root.requireViewById(R.id.errorText)
        root.requireViewById<RecyclerView>(R.id.tmdbLists).also {
            it.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapter
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // Started in the lifecycle scope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch { AwaitLoad() }
    }

    override suspend fun load() = FetchListCoroutine(this).fetch()

    private fun open(listId: String) {
        // Opens ui.ListFragment, not this package's ListFragment, and keeps this screen on the
        // back stack.
        fragmentManager.beginTransaction().replace(id, ui.ListFragment.newInstance(listId)).addToBackStack(null).commit()
    }
}
