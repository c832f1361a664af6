package app.movies

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class PagesCollectContinuation(
    private val owner: PageSnapshot
) : suspend (FlowCollector<LoadStateEvent>) -> Unit {

    // Reads the current load states under the lock and emits them.
    override suspend fun invoke(collector: FlowCollector<LoadStateEvent>) {
        val state = owner.stateHolder
        val mutex = state.lock

        val snapshot = mutex.withLock {
            state.state.loadStates.snapshot()
        }

        // Emits outside withLock, so a suspended collector never keeps the mutex held.
        collector.emit(LoadStateEvent(snapshot, null))
    }
}
