/*
 * Shows the entries of one list in a vertical RecyclerView, backed by an adapter that lives as
 * long as the fragment. onStart launches AwaitLoad in the lifecycle scope each time the fragment
 * starts. load fetches entries for the "listId" argument through ListFetcher, orders them with the
 * HintMergeCallback comparator and wraps each one in a NavigationClickListener before handing the
 * list to the adapter. newInstance passes W a bundle under that same key, and parseDate reads an
 * entry's date with the fragment's shared formatter.
 */
package ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.Loader
import app.episodes.AwaitLoad
import app.episodes.LabelAdapter
import app.episodes.ListFetcher
import app.movies.HintMergeCallback
import app.ui.NavigationClickListener
import com.wirelessalien.android.moviedb.full.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject

// The items of one TMDB list, newest first, each opening its detail screen; a failed fetch toasts.
class ListFragment : Fragment(), LifecycleOwner, Loader {
    /**
     * Locale.US keeps digit parsing the same in every device locale. The format is lenient, so
     * "2024-13-01" rolls over to 2025-01-01 instead of failing, while "2024/03/05" throws
     * ParseException.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val adapter = LabelAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapter
        }

    override fun onStart() {
        super.onStart()
        // lifecycleScope cancels this coroutine when the lifecycle reaches DESTROYED.
        lifecycleScope.launch { AwaitLoad() }
    }

    override suspend fun load() {
        // A thrown exception is logged and toasted. Like a null result from the fetcher, it then
        // ends load and leaves the adapter's current items in place.
        val items = try {
            ListFetcher(S(), arguments?.getString("listId")).load()
        } catch (e: Exception) {
            Log.e("ListFragment", "Error fetching list items", e)
            Toast.makeText(S(), R.string.error_loading_data, Toast.LENGTH_SHORT).show()
            null
        } ?: return
        // The comparator's result is cast to Int because sortedWith needs an Int comparison.
        val byDate = HintMergeCallback(2, this)
        // A tapped item opens its detail screen (type 1: an item with a "name" opens as a show).
        adapter.setItems(items.sortedWith { first, second -> byDate(first, second) as Int }.map { NavigationClickListener(1, it as JSONObject) })
    }

    companion object {
        // Movies carry release_date, shows first_air_date; a missing or malformed date gives null.
        @JvmStatic
        fun parseDate(fragment: ListFragment, entry: JSONObject): Date? {
            val text = entry.optString("release_date").ifEmpty { entry.optString("first_air_date") }
            if (text.isEmpty()) return null
            return try {
                fragment.dateFormat.parse(text)
            } catch (e: ParseException) {
                null
            }
        }

        fun newInstance(listId: String) = ListFragment().apply { W(Bundle().apply { putString("listId", listId) }) }
    }
}
