// Stand-in for AndroidX paging's fetcher internals (load types, hints, snapshots, remote mediator state, page data): only the members this project calls.
package app.movies

import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex

typealias LoadDirection = z0_2

class b4_2(val anchorPosition: Int?)

class a_2(val a: z0_2, var b: b4_2)

class RequestQueue : java.util.ArrayDeque<a_2>() {
    fun f(request: a_2) = addLast(request)
}

class b_2 {
    val a = IntArray(z0_2.entries.size) { 1 }
    val b = arrayOfNulls<Any?>(z0_2.entries.size)
    val c = RequestQueue()
}

class HintUpdates {
    val flow = MutableSharedFlow<PageHint>(1, 0, BufferOverflow.DROP_OLDEST)
    fun offer(hint: PageHint): Boolean = flow.tryEmit(hint)
}

class HintState {
    var hint: PageHint? = null
    val updates = HintUpdates()
}

class HintHandler {
    private val prepend = HintState()
    private val append = HintState()

    fun hintFor(direction: LoadDirection): Flow<PageHint> = when (direction) {
        LoadDirection.PREPEND -> prepend.updates.flow
        LoadDirection.APPEND -> append.updates.flow
        LoadDirection.REFRESH -> throw IllegalArgumentException("no hints for REFRESH")
    }

    fun processHint(hint: PageHint) = synchronized(this) { HintMergeCallback(0, hint).invoke(prepend, append) }
}

class JumpHintPredicate(private val owner: PageSnapshot, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (PageHint) -> Boolean {
    override suspend fun invoke(hint: PageHint): Boolean =
        -hint.presentedItemsBefore > owner.jumpThreshold || -hint.presentedItemsAfter > owner.jumpThreshold
}

class LoadStateEvent(val source: LoadStates, mediator: LoadStates?)

/**
 * Only refresh is held here, whereas the library's load-state collection also keeps prepend and
 * append states.
 */
class MutableLoadStates {
    var refresh: LoadState = LoadState.NotLoading()
    fun snapshot() = LoadStates(refresh)
}

class PageState {
    val loadStates = MutableLoadStates()
}

class StateHolder {
    val lock = Mutex()
    val state = PageState()
}

class PageSnapshot(val pagingSource: Any?, val jumpThreshold: Int, val jumpCallback: () -> Unit) {
    val hintHandler = HintHandler()
    val stateHolder = StateHolder()
    private val events = Channel<Any?>(Channel.UNLIMITED)
    val pageEventFlow: Flow<Any?> = events.receiveAsFlow().onStart(PagesCollectContinuation(this))
}

/**
 * Each value reaches a single collector and is not replayed, unlike the library's conflated event
 * bus, which keeps the latest value in a StateFlow for every new collector.
 */
class EventBus<T> {
    private val channel = Channel<T>(Channel.CONFLATED)
    val flow: Flow<T> = channel.receiveAsFlow()
    fun send(value: T) {
        channel.trySend(value)
    }
}

class PageLoader {
    val refreshEvents = EventBus<Boolean>()
    val controller = EventBus<Unit>()
}

class SnapshotGeneration(val snapshot: PageSnapshot)

class RetryHandler(loader: PageLoader, controller: EventBus<Unit>)

class HintReceiver(val snapshot: PageSnapshot)

class PageData(val flow: Flow<Any?>, retryHandler: RetryHandler, val hintReceiver: HintReceiver, val cachedEvent: () -> Any?)

class ScopedPageData(val scope: CoroutineScope, val data: PageData)

class PageEventTransform(val mode: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(event: Any?): Any? = event
}

class j4_2(val channel: SendChannel<Any?>) {
    fun k(cause: Throwable?): Boolean = channel.close(cause)
}
