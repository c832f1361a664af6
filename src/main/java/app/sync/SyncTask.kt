/*
 * Syncs one Trakt list's items for a ListOpenTask, then notifies its callback on the main thread.
 */
package app.sync

import app.trakt.sync.ListItemsSync
import k8.l0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import sync.DbHolder

class SyncTask(private val task: ListOpenTask) {
    suspend fun sync() = coroutineScope {
        val job = coroutineContext.job
        // Stored before the sync starts, so the task's cancelHandler can cancel this scope's job
        // with the given cause while the sync runs.
        task.cancelHandler = l0_2 { cause -> job.cancel(cause) }
        val holder = DbHolder(task.context, task.callback.listFragment, 22)
        ListItemsSync(holder, task.listId, null).invoke(null, null)
        holder.finishQueue()
        holder.finishSync()
        withContext(Dispatchers.Main) { task.callback.onListSynced() }
    }
}
