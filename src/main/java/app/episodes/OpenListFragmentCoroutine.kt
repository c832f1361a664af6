/*
 * Builds a ListOpenTask for the fragment's list and runs its sync on the IO dispatcher, with
 * results going to a ListOpenCallback.
 */
package app.episodes

import android.content.Context
import app.sync.ListOpenTask
import app.sync.SyncTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenListFragmentCoroutine(private val listFragment: ListFragment) {
    suspend fun open() {
        val context: Context = listFragment.S()
        // Throws if the fragment has no list id.
        val listId: String = listFragment.listId!!
        val task = ListOpenTask(context, listId, ListOpenCallback(listFragment))
        withContext(Dispatchers.IO) {
            SyncTask(task).sync()
        }
    }
}
