// Stand-in for AndroidX paging's list differ (AsyncPagingDataDiffer, NullPaddedList, diff result): only the members this project calls.
package app.movies

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class c3_2(val c: Int, val items: List<Any?>, val d: Int) {
    val b: Int get() = items.size
    fun f(): Int = c + b + d
    fun e(index: Int): Any? = items[index]
}

interface ListUpdateCallback {
    fun a(position: Int, count: Int)
    fun b(position: Int, count: Int)
    fun d(position: Int, count: Int, payload: Any?)
}

enum class b0_2 { ITEM_TO_PLACEHOLDER, PLACEHOLDER_TO_ITEM, PLACEHOLDER_POSITION_CHANGE }

fun interface p3_2 {
    fun invoke()
}

interface f_2

abstract class r3_2(differCallback: f_2, mainContext: CoroutineContext) {
    abstract suspend fun c(previousList: c3_2, newList: c3_2, lastAccessedIndex: Int, onListPresentable: p3_2): Int?
}

class g_2(
    val a: androidx.recyclerview.widget.DiffUtil.ItemCallback<Any?>,
    val b: ListUpdateCallback,
    val c: CoroutineContext,
    mainContext: CoroutineContext = Dispatchers.Main
) {
    class Callback(val a: g_2) : f_2

    val d = Callback(this)
    val differBase: r3_2 = ListDiffer(this, d, mainContext)
}

class DiffResult(private val oldToNew: IntArray, private val pairs: List<IntArray>, private val changed: BooleanArray) {
    fun a(oldPosition: Int): Int {
        if (oldPosition !in oldToNew.indices) {
            throw IndexOutOfBoundsException("Index out of bounds - passed position = $oldPosition, old list size = ${oldToNew.size}")
        }
        return oldToNew[oldPosition]
    }

    /**
     * Only removals, insertions and changes are dispatched and a moved item comes out as a removal
     * plus an insertion, whereas DiffUtil with move detection reports moves.
     */
    fun b(callback: ListUpdateCallback) {
        for (k in pairs.indices.reversed()) {
            val previous = if (k > 0) pairs[k - 1] else intArrayOf(-1, -1)
            val start = previous[0] + 1
            val removed = pairs[k][0] - start
            val inserted = pairs[k][1] - previous[1] - 1
            if (removed > 0) callback.a(start, removed)
            if (inserted > 0) callback.b(start, inserted)
            if (k > 0 && changed[k - 1]) callback.d(previous[0], 1, null)
        }
    }
}

class e1_2(val a: DiffResult, val b: Boolean)

class d_2(
    private val oldList: c3_2,
    private val newList: c3_2,
    private val differ: g_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> e1_2 {
    override suspend fun invoke(scope: CoroutineScope): e1_2 {
        val n = oldList.b
        val m = newList.b
        // Matches come from a full longest-common-subsequence table rather than the Myers
        // algorithm used by DiffUtil, so where matchings tie the chosen pairs can differ.
        val same = Array(n) { i -> BooleanArray(m) { j -> differ.a.areItemsTheSame(oldList.e(i), newList.e(j)) } }
        val lengths = Array(n + 1) { IntArray(m + 1) }
        for (i in n - 1 downTo 0) for (j in m - 1 downTo 0) {
            lengths[i][j] = if (same[i][j]) lengths[i + 1][j + 1] + 1 else maxOf(lengths[i + 1][j], lengths[i][j + 1])
        }
        val pairs = ArrayList<IntArray>()
        val oldToNew = IntArray(n) { -1 }
        var i = 0
        var j = 0
        while (i < n && j < m) {
            when {
                same[i][j] && lengths[i][j] == lengths[i + 1][j + 1] + 1 -> {
                    oldToNew[i] = j
                    pairs.add(intArrayOf(i++, j++))
                }
                lengths[i + 1][j] >= lengths[i][j + 1] -> i++
                else -> j++
            }
        }
        val changed = BooleanArray(pairs.size) { !differ.a.areContentsTheSame(oldList.e(pairs[it][0]), newList.e(pairs[it][1])) }
        val matched = pairs.isNotEmpty()
        pairs.add(intArrayOf(n, m))
        return e1_2(DiffResult(oldToNew, pairs, changed), matched)
    }
}

class h1_2(oldList: c3_2, @Suppress("UNUSED_PARAMETER") newList: c3_2, private val callback: ListUpdateCallback) :
    ListUpdateCallback {
    var c = oldList.c
    var d = oldList.d
    var e = oldList.b
        private set

    /**
     * Positions are only shifted by the leading count; the library's callback also turns edits at
     * the list ends into placeholder changes, which this stub never does.
     */
    override fun a(position: Int, count: Int) {
        callback.a(position + c, count)
        e -= count
    }

    override fun b(position: Int, count: Int) {
        callback.b(position + c, count)
        e += count
    }

    override fun d(position: Int, count: Int, payload: Any?) = callback.d(position + c, count, payload)
}
