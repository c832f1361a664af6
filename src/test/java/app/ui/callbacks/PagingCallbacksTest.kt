/*
 * Robolectric tests of UiCallback, which picks its behaviour from an integer kind given with a
 * target and acts on the argument passed to invoke. The failure kinds cancel a CancellationSignal,
 * run a ListOpenTask's cancel handler, close a channel or resume a continuation; kind 6 ties a
 * result to a coroutine Job; the value kinds compare a load type, render a collection element and
 * slice a string.
 */
package app.ui.callbacks

import android.os.CancellationSignal
import app.movies.a_2
import app.movies.b4_2
import app.movies.j4_2
import app.movies.z0_2
import app.sync.ListOpenTask
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagingCallbacksTest {
    @Test
    fun failureKindsCancelCloseOrResume() {
        val signal = CancellationSignal()
        // Kind 0 cancels the signal it holds.
        UiCallback(0, signal).invoke(null)
        assertTrue(signal.isCanceled)

        val task = ListOpenTask(RuntimeEnvironment.getApplication(), "7", null)
        var cancelled = false
        task.cancelHandler = k8.l0_2 { cancelled = true }
        // Kind 2 runs the task's cancel handler when given an IOException.
        UiCallback(2, task).invoke(IOException())
        assertTrue(cancelled)

        val channel = Channel<Any?>()
        // Kind 3 leaves the channel wrapped by j4_2 closed for sending.
        UiCallback(3, j4_2(channel)).invoke(null)
        assertTrue(channel.isClosedForSend)

        var resumed: Result<Any?>? = null
        // Kind 5 resumes the continuation with a successful Unit.
        UiCallback(5, h8.f_2(Continuation(EmptyCoroutineContext) { resumed = it })).invoke(null)
        assertEquals(Result.success(Unit), resumed)
    }

    @Test
    fun jobCompletionSettlesTheWorkFuture() {
        val open = m2.m_2(Job())
        // Invoking kind 6 before open.e.j has been called throws; afterwards it passes and the
        // stored value reads back.
        assertThrows(IllegalArgumentException::class.java) { UiCallback(6, open).invoke(null) }
        open.e.j("done")
        UiCallback(6, open).invoke(null)
        assertEquals("done", open.e.get())

        val cancelledJob = Job()
        val cancelled = m2.m_2(cancelledJob)
        cancelledJob.cancel()
        assertTrue(cancelled.e.isCancelled)

        val failedJob = Job()
        val failed = m2.m_2(failedJob)
        val cause = IOException("disk")
        // The failure reaches get as the root IOException, not the IllegalStateException wrapping
        // it.
        failedJob.completeExceptionally(IllegalStateException("wrapper", cause))
        val error = assertThrows(ExecutionException::class.java) { failed.e.get() }
        assertSame(cause, error.cause)
    }

    @Test
    fun valueKinds() {
        // Kind 1 yields true only when the load type inside a_2 equals the one it holds, here
        // APPEND.
        assertEquals(true, UiCallback(1, z0_2.APPEND).invoke(a_2(z0_2.APPEND, b4_2(null))))
        assertEquals(false, UiCallback(1, z0_2.APPEND).invoke(a_2(z0_2.PREPEND, b4_2(null))))
        val list = arrayListOf<Any?>()
        // Kind 25 prints an element as its string and the collection itself as "(this
        // Collection)", as Kotlin collections do for self-references.
        assertEquals("(this Collection)", UiCallback(25, list).invoke(list))
        assertEquals("5", UiCallback(25, list).invoke(5))
        // Kind 27 takes the substring over an inclusive range: 1..3 of "abcdef" is "bcd".
        assertEquals("bcd", UiCallback(27, "abcdef").invoke(1..3))
        val cache = s8.k_2()
        UiCallback(26, cache).invoke(IOException())
        assertTrue(cache.q)
    }
}
