/*
 * Loads the watchlist on the IO dispatcher, then passes the result to updateList on the main
 * dispatcher.
 */
package app.episodes

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchListCoroutine(private val fragment: ListFragmentTmdb) {
    suspend fun fetch() {
        val watchlist: List<*>? = try {
            withContext(Dispatchers.IO) {
                LoadWatchlistCoroutine(fragment).load()
            }
        } catch (e: Exception) {
            Log.e("ListFragmentTmdb", "Error fetching list", e)
            // A failed load is logged and passed on as null, so updateList still runs.
            null
        }
        withContext(Dispatchers.Main) {
            updateList(fragment, watchlist)
        }
    }
}
