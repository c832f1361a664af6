/*
 * Robolectric tests for the paging internals behind the movie lists. They cover how the list
 * differ turns one snapshot into another as insert, remove and change calls, and how hints reach a
 * snapshot and are merged per direction. They also cover the small flow operators, the building of
 * page event flows and page data, and the DetailCallback actions on request state, an SQLite
 * wrapper and a disk cache. Several of these classes take an int argument that picks which of
 * their behaviours runs, and each test selects one by that number.
 */
package app.movies

import android.database.sqlite.SQLiteDatabase
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagingMoviesTest {
    /**
     * Fake update callback that logs every call as text and keeps a running size, asserting that
     * each reported range lies inside the list.
     */
    private class Screen(var size: Int) : ListUpdateCallback {
        val ops = ArrayList<String>()
        /**
         * A removal is logged through d with the payload "remove" before size shrinks, so its
         * range is checked against the size the list had before the removal.
         */
        override fun a(position: Int, count: Int) { d(position, count, "remove"); size -= count }
        /**
         * An insertion grows size first and then checks the range, so inserting at the very end of
         * the list passes.
         */
        override fun b(position: Int, count: Int) { ops += "insert $position $count"; size += count; assertTrue(position + count <= size) }
        override fun d(position: Int, count: Int, payload: Any?) { ops += "$payload $position $count"; assertTrue(position + count <= size) }
    }

    /**
     * Items count as the same when their first character matches, so "b1" and "b2" are one item
     * whose contents changed, while "a1" and "x1" are different items.
     */
    private val byId = object : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any?, newItem: Any?) = oldItem.toString()[0] == newItem.toString()[0]
        override fun areContentsTheSame(oldItem: Any?, newItem: Any?) = oldItem == newItem
    }

    /**
     * Runs the differ from old to new with a Screen starting at old.f() rows, checks that the
     * completion callback ran and the screen ended at new.f() rows, and returns the differ's
     * result index with the logged calls.
     */
    private fun present(old: c3_2, new: c3_2, lastAccessed: Int): Pair<Int?, Screen> {
        val screen = Screen(old.f())
        var presented = false
        // Unconfined dispatching starts the differ's work on the calling thread, inside the
        // runBlocking below.
        val differ = g_2(byId, screen, Dispatchers.Unconfined, EmptyCoroutineContext)
        val index = runBlocking { differ.differBase.c(old, new, lastAccessed) { presented = true } }
        assertTrue(presented)
        assertEquals(new.f(), screen.size)
        return index to screen
    }

    @Test
    fun listDifferSendsChangesForEachListShape() {
        // From an empty old list the result index is null, and the whole new list arrives as one
        // insert at position 0.
        val (fromEmpty, inserted) = present(c3_2(0, emptyList(), 0), c3_2(1, listOf("a1"), 2), 0)
        assertNull(fromEmpty)
        assertEquals(listOf("insert 0 4"), inserted.ops)
        // Going to an empty list likewise gives a null index and a single removal of every row.
        val (toEmpty, removed) = present(c3_2(1, listOf("a1", "b1"), 0), c3_2(0, emptyList(), 0), 1)
        assertNull(toEmpty)
        assertEquals(listOf("remove 0 3"), removed.ops)

        val old = c3_2(2, listOf("a1", "b1", "c1"), 1)
        val new = c3_2(1, listOf("x1", "b2", "c1", "d1"), 3)
        // Because b1 matches b2, the result is 2, the content change is sent with a null payload
        // at position 3, and a PLACEHOLDER_POSITION_CHANGE call is sent for position 0.
        val (sameItem, matched) = present(old, new, 3)
        assertEquals(2, sameItem)
        assertTrue(matched.ops.contains("null 3 1"))
        assertTrue(matched.ops.contains("PLACEHOLDER_POSITION_CHANGE 0 1"))
        // Asking with last accessed position 2 instead gives the same result.
        assertEquals(2, present(old, new, 2).first)

        // No old item matches a new one, so the expected calls replace both old rows and then add
        // the extra row; the result is 2 even though position 5 was passed.
        val (unmatched, replaced) = present(c3_2(0, listOf("a1", "b1"), 0), c3_2(0, listOf("x1", "y1", "z1"), 0), 5)
        assertEquals(2, unmatched)
        assertEquals(listOf("remove 0 2", "insert 0 2", "insert 2 1"), replaced.ops)
    }

    @Test
    fun hintCollectorJumpsOnceAndHintMergeKeepsOnlyPrioritizedHints() = runBlocking {
        var jumps = 0
        val snapshot = PageSnapshot("source", 10) { jumps++ }
        // The collector runs in its own child coroutine so the test can feed it hints and later
        // join it.
        val watcher = launch { HintCollector(snapshot).invoke(this) }
        // The first hint must not end the collector, which stays active after a yield gives it a
        // turn.
        snapshot.hintHandler.processHint(PageHint(-5, 5, 0, 0))
        yield()
        assertTrue(watcher.isActive)
        // The second hint triggers the jump callback, after which the collector finishes, so join
        // returns and exactly one jump was counted.
        snapshot.hintHandler.processHint(PageHint(-20, 5, 1, 1))
        watcher.join()
        assertEquals(1, jumps)

        val prepend = HintState()
        val append = HintState()
        val first = PageHint(3, 3, 0, 0)
        val second = PageHint(1, 5, 0, 0)
        // Both hints are merged into the same pair of states: the second replaces the prepend
        // hint, while append keeps the first, and its update flow has replayed only the first.
        HintMergeCallback(0, first).invoke(prepend, append)
        HintMergeCallback(0, second).invoke(prepend, append)
        assertSame(second, prepend.hint)
        assertSame(first, append.hint)
        assertEquals(listOf(first), append.updates.flow.replayCache)
    }

    @Test
    fun flowOperatorsApplyTheirMode() = runBlocking {
        val event = LoadStateEvent(MutableLoadStates().snapshot(), null)
        // Mode 0 keeps the first two values and mode 1 drops them, leaving 3.
        assertEquals(listOf(1, 2), FlowTransform(flowOf(1, 2, 3), 2, 0).toList())
        assertEquals(listOf(3), FlowTransform(flowOf(1, 2, 3), 2, 1).toList())
        // On the same input, mode 0 drops nulls, 1 keeps only load state events and maps each to
        // its source, and 2 keeps only load state events. Mode 3 drops consecutive repeats, so
        // 1,1,2,1 becomes 1,2,1.
        assertEquals(listOf(event, 1), MappedFlow(flowOf(null, event, 1), 0).toList())
        assertEquals(listOf(event.source), MappedFlow(flowOf(null, event, 1), 1).toList())
        assertEquals(listOf(event), MappedFlow(flowOf(null, event, 1), 2).toList())
        assertEquals(listOf(1, 2, 1), MappedFlow(flowOf(1, 1, 2, 1), 3).toList())
        val page = TransformablePage(3, listOf("a"))
        // TransformablePage compares by value: an empty page at offset 0 equals EMPTY and equal
        // pages hash alike. Its toString shows the hint offset defaulting to the page offset, with
        // no hint indices.
        assertEquals(TransformablePage.EMPTY, TransformablePage(0, emptyList()))
        assertEquals(page.hashCode(), TransformablePage(3, listOf("a")).hashCode())
        assertEquals("TransformablePage(originalPageOffsets=[3], data=[a], hintOriginalPageOffset=3, hintOriginalIndices=null)", page.toString())
    }

    @Test
    fun pageEventsStartWithLoadStatesAndLoaderBuildsPageData() = runBlocking {
        val snapshot = PageSnapshot("source", 10) {}
        // Setting refresh to Loading before collecting makes the first page event a load state
        // event carrying that state.
        snapshot.stateHolder.state.loadStates.refresh = LoadState.Loading()
        val start = snapshot.pageEventFlow.first() as LoadStateEvent
        assertTrue(start.source.refresh is LoadState.Loading)

        val emitted = ArrayList<Any?>()
        val collector = FlowCollector<Any?> { emitted += it }
        val loader = PageLoader()
        // Mode 1 emits a PageData for the generation's snapshot. Its flow starts with the same
        // load states, its hint receiver points at that snapshot, and its cached event initialiser
        // yields null.
        PagesRefreshLoader(loader, 1).invoke(collector, SnapshotGeneration(snapshot))
        val data = emitted[0] as PageData
        assertTrue((data.flow.first() as LoadStateEvent).source.refresh is LoadState.Loading)
        assertSame(snapshot, data.hintReceiver.snapshot)
        assertSame(NullInitializer.INSTANCE, data.cachedEvent)
        assertNull(data.cachedEvent())

        // Mode 0 wraps an existing PageData into a ScopedPageData for the given scope.
        PagesRefreshLoader(this, 0).invoke(collector, data)
        assertSame(data, (emitted[1] as ScopedPageData).data)

        // Mode 0 sends true into the loader's refresh events and mode 1 sends false.
        PageStateAction(0, loader).invoke()
        assertEquals(true, loader.refreshEvents.flow.first())
        PageStateAction(1, loader).invoke()
        assertEquals(false, loader.refreshEvents.flow.first())
    }

    @Test
    fun accessorStateKeepsOneRequestPerLoadType() {
        // The test reads state.c as a list of entries holding a load type in a and a request in b,
        // and writes state.a and state.b by load type ordinal.
        val state = b_2()
        // The first APPEND request returns true; a second returns false and replaces the first, so
        // c holds one entry with the newer request.
        assertEquals(true, DetailCallback(z0_2.APPEND, 0, b4_2(1)).invoke(state))
        val newer = b4_2(2)
        assertEquals(false, DetailCallback(z0_2.APPEND, 0, newer).invoke(state))
        assertSame(newer, state.c.single().b)

        // With a value in a and an error in b for PREPEND, a PREPEND request returns false yet is
        // still added, giving two entries.
        state.a[z0_2.PREPEND.ordinal] = 3
        state.b[z0_2.PREPEND.ordinal] = IOException()
        assertEquals(false, DetailCallback(z0_2.PREPEND, 0, b4_2(0)).invoke(state))
        assertEquals(2, state.c.size)

        val failed = b_2()
        // An error stored for APPEND makes an APPEND request return false.
        failed.b[z0_2.APPEND.ordinal] = IOException()
        assertEquals(false, DetailCallback(z0_2.APPEND, 0, b4_2(0)).invoke(failed))
        // For REFRESH with a value in a and an error in b, the call returns true and REFRESH ends
        // up as the only entry in c.
        failed.a[z0_2.REFRESH.ordinal] = 2
        failed.b[0] = IOException()
        assertEquals(true, DetailCallback(z0_2.REFRESH, 0, b4_2(0)).invoke(failed))
        assertEquals(listOf(z0_2.REFRESH), failed.c.map { it.a })
    }

    @Test
    fun databaseAndCacheCallbacks() {
        // SQLiteDatabase.create gives an in-memory database, closed again once the SQL checks are
        // done.
        val sqlite = SQLiteDatabase.create(null)
        val db = y1.a_2(sqlite)
        // Mode 2 runs the statement through the wrapper and returns null; with a bind argument the
        // 7 is inserted, as the raw query then confirms.
        assertNull(DetailCallback("CREATE TABLE t (x INTEGER)", 2, null).invoke(db))
        DetailCallback("INSERT INTO t VALUES (?)", 2, arrayOf<Any?>(7)).invoke(db)
        sqlite.rawQuery("SELECT x FROM t", null).use { assertTrue(it.moveToFirst()); assertEquals(7, it.getInt(0)) }
        assertThrows(NullPointerException::class.java) { DetailCallback(u1.a_2(), 3, null).invoke(db) }
        sqlite.close()

        val cache = s8.k_2()
        // Mode 8 takes the cache and an open editor for key; invoking it with an IOException
        // leaves that key no longer being edited.
        DetailCallback(cache, 8, cache.edit("key")).invoke(IOException())
        assertFalse(cache.isEditing("key"))
    }
}
