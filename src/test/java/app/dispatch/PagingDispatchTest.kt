/*
 * Robolectric tests of SerialExecutor and DispatchRunnable, where the integer given to
 * DispatchRunnable picks which action runs on the target and argument supplied. Each test builds
 * its targets directly, runs the dispatch on the test thread and checks the visible effect. Those
 * effects are queue hand-off, font delivery, strict-mode logging with rethrow, a delayed profile
 * record write, table invalidation, WorkManager future linking and the invalid-date error text.
 */
package app.dispatch

import android.graphics.Typeface
import android.os.Looper
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.datepicker.OnSelectionChangedListener
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.datepicker.d0_2
import com.google.android.material.datepicker.g0_2
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PagingDispatchTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun serialExecutorRunsInOrderAndMovesOnAfterAThrow() {
        // Collects each task SerialExecutor hands on, so the test can run them by hand, one at a
        // time.
        val pending = ArrayDeque<Runnable>()
        val executor = SerialExecutor { pending.addLast(it) }
        val ran = ArrayList<String>()
        executor.execute { ran += "a" }
        executor.execute { ran += "b"; throw IllegalStateException("b") }
        executor.execute { ran += "c" }
        // Three submissions leave only one task handed on; the next is handed on only once the
        // current one has run.
        assertEquals(1, pending.size)
        pending.removeFirst().run()
        // b's throw reaches the caller, yet c is still handed on, so a failing task does not stall
        // the queue.
        assertThrows(IllegalStateException::class.java) { pending.removeFirst().run() }
        pending.removeFirst().run()
        assertEquals(listOf("a", "b", "c"), ran)
        assertTrue(pending.isEmpty())

        executor.execute { ran += "d" }
        executor.execute { ran += "e" }
        // Tag 0 runs a throwing task through the executor. The throw propagates, and pending still
        // grows from 1 (d) to 2, so the waiting e was handed on anyway.
        assertThrows(IllegalStateException::class.java) {
            DispatchRunnable(executor, 0, Runnable { throw IllegalStateException() }).run()
        }
        assertEquals(2, pending.size)
    }

    @Test
    fun fontStrictModeAndProfileTags() {
        var font: Typeface? = null
        // Tag 1 passes the typeface to the callback's k, which stores it in font.
        DispatchRunnable(object : g0.b_2() { override fun k(typeface: Typeface) { font = typeface } }, 1, Typeface.DEFAULT).run()
        assertSame(Typeface.DEFAULT, font)

        val violation = j1.h_2("fragment reused")
        // Tag 3 rethrows the same violation instance and also logs it under the FragmentStrictMode
        // tag.
        assertSame(violation, assertThrows(j1.h_2::class.java) { DispatchRunnable("app.Screen", 3, violation).run() })
        assertTrue(ShadowLog.getLogsForTag("FragmentStrictMode").any { it.throwable === violation })

        val record = File(context.filesDir, ProfileInstallerInitializer.RECORD_FILE)
        DispatchRunnable(ProfileInstallerInitializer(), 4, context).run()
        // At 4999 ms no record exists; one more second passes the delay. The loop then polls for
        // up to 5 s, since the write can finish after the looper is idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
        assertFalse(record.exists())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val end = System.currentTimeMillis() + 5000
        while (!record.exists() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(record.exists())
    }

    @Test
    fun invalidationReachesLocalObserversOfNamedTables() {
        val seen = ArrayList<Set<String>>()
        // local watches two tables and records each set it receives; remote watches one table and
        // answers true from a().
        val local = object : u1.k_2("movies", "lists") { override fun c(tables: Set<String>) { seen += tables } }
        val remote = object : u1.k_2("movies") {
            override fun a() = true
            override fun c(tables: Set<String>) { seen += setOf("remote") }
        }
        val tracker = u1.n_2()
        tracker.k.putIfAbsent(local, u1.l_2(local))
        tracker.k.putIfAbsent(remote, u1.l_2(remote))
        // Tag 5 invalidates "MOVIES" and "episodes". local receives only {"movies"}, matched
        // despite the case difference, and remote is not notified.
        DispatchRunnable(u1.s_2(tracker), 5, arrayOf("MOVIES", "episodes")).run()
        assertEquals(listOf(setOf("movies")), seen)
    }

    @Test
    fun workManagerTags() {
        val wrapper = n2.o0_2()
        val running = x2.j_2()
        // Tag 7 leaves running alone until wrapper.t is cancelled; the same dispatch then cancels
        // running too.
        DispatchRunnable(wrapper, 7, running).run()
        assertFalse(running.isCancelled)
        wrapper.t.cancel(true)
        DispatchRunnable(wrapper, 7, running).run()
        assertTrue(running.isCancelled)

        val launcher = o2.b_2()
        val token = n2.x_2()
        launcher.running += token
        // Tag 8 takes the token out of launcher.running and records stop reason 3 for it.
        DispatchRunnable(o2.d_2(launcher), 8, token).run()
        assertFalse(token in launcher.running)
        assertEquals(3, launcher.stopReasons[token])

        val states = ArrayList<Any?>()
        val listener = s2.c_2 { states += it }
        // Tag 9 delivers the state to every entry in the list, duplicates included, so one
        // listener records true twice.
        DispatchRunnable(listOf(listener, listener), 9, t2.f_2(true)).run()
        assertEquals(listOf<Any?>(true, true), states)

        val worker = object : m2.u_2(context) { override fun a() = x2.j_2().apply { j("foreground") } }
        val foreground = x2.j_2()
        // Tag 10 copies the worker's foreground result into the given future. When the wrapper's e
        // is already cancelled, it cancels that future instead.
        DispatchRunnable(w2.t_2(worker), 10, foreground).run()
        assertEquals("foreground", foreground.get())
        val skipped = x2.j_2()
        DispatchRunnable(w2.t_2(worker).apply { e.cancel(true) }, 10, skipped).run()
        assertTrue(skipped.isCancelled)

        val tracking = ConstraintTrackingWorker(context)
        val inner = x2.j_2()
        // Tag 11 ties q to inner: q stays pending until inner completes. With p set, q instead
        // holds an m2.o_2() value.
        DispatchRunnable(tracking, 11, inner).run()
        assertFalse(tracking.q.isDone)
        inner.j("success")
        assertEquals("success", tracking.q.get())
        val unmet = ConstraintTrackingWorker(context).apply { p = true }
        DispatchRunnable(unmet, 11, x2.j_2()).run()
        assertEquals(m2.o_2(), unmet.q.get())
    }

    @Test
    fun invalidDateShowsFormatAndExample() {
        val layout = TextInputLayout(context, null)
        var incomplete = 0
        val listener = object : OnSelectionChangedListener() {
            override fun b(selection: Long?) {}
            override fun a() { incomplete++ }
        }
        val format = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val watcher = d0_2("dd MMM yyyy", format, layout, SingleDateSelector(), listener)
        // Tag 12 runs the watcher's invalid-format path for the pattern and calls the listener's
        // a() once.
        DispatchRunnable(watcher, 12, "dd MMM yyyy").run()
        // The expected example is g0_2.d()'s date in the same format, with spaces turned into
        // non-breaking spaces to match the error text.
        val example = format.format(Date(g0_2.d().timeInMillis)).replace(' ', '\u00A0')
        assertEquals("Invalid format.\nUse: dd\u00A0MMM\u00A0yyyy\nExample: $example", layout.error.toString())
        assertEquals(1, incomplete)
    }
}
