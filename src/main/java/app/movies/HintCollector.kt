package app.movies

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge
import logging.PagingLog

class HintCollector(
    private val owner: PageSnapshot
) : suspend (CoroutineScope) -> Unit {

    // Waits for the first append or prepend hint that triggers a jump, then calls the jump callback.
    override suspend fun invoke(scope: CoroutineScope) {
        // firstOrNull cancels both hint flows after the first match, so the callback runs at most
        // once.
        val jumpHint = merge(
            owner.hintHandler.hintFor(LoadDirection.APPEND),
            owner.hintHandler.hintFor(LoadDirection.PREPEND)
        ).firstOrNull(JumpHintPredicate(owner, null)) as PageHint?

        if (jumpHint != null) {
            // The message is built only when Log.DEBUG is loggable.
            if (PagingLog.logger != null && Log.isLoggable("Paging", Log.DEBUG)) {
                androidx.credentials.playservices.a_2.A(
                    Log.DEBUG,
                    "Jump triggered on PagingSource ${owner.pagingSource} by $jumpHint"
                )
            }

            owner.jumpCallback.invoke()
        }
    }
}
