/*
 * Turns one c3_2 snapshot into the next by sending change calls to differ.b, and returns
 * lastAccessedIndex mapped into the new list. An empty side is handled with a single call.
 * Otherwise the d_2 diff runs on differ.c and onListPresentable runs, after which the result is
 * replayed. With matched items, the diff goes through an h1_2 dispatcher and the leading and
 * trailing counts are reconciled. Without matched items, the overlapping range is removed and
 * reinserted and its edges are marked.
 */
package app.movies

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.movies.b0_2
import app.movies.c3_2
import app.movies.d_2
import app.movies.e1_2
import app.movies.f_2
import app.movies.g_2
import app.movies.h1_2
import app.movies.p3_2
import app.movies.r3_2

internal class ListDiffer(val differ: g_2, differCallback: f_2, context: CoroutineContext) :
    r3_2(differCallback, context) {

    override suspend fun c(
        previousList: c3_2,
        newList: c3_2,
        lastAccessedIndex: Int,
        onListPresentable: p3_2
    ): Int? {

        // An empty previous list needs no diff: onListPresentable runs, one b call covers all of
        // newList, and null is returned.
        if (previousList.f() == 0) {
            onListPresentable.invoke()

            val target = differ.d
            val size = newList.f()
            if (size > 0) target.a.b.b(0, size)

            return null
        }

        // Mirror case: an empty new list is cleared with one a call over all of previousList.
        if (newList.f() == 0) {
            onListPresentable.invoke()

            val target = differ.d
            val size = previousList.f()
            if (size > 0) target.a.b.a(0, size)

            return null
        }

        // Nothing is sent to the callback until this diff returns and onListPresentable has run.
        @Suppress("UNCHECKED_CAST")
        val diffResult = withContext(
            differ.c,
            d_2(previousList, newList, differ, null) as suspend CoroutineScope.() -> e1_2
        )

        onListPresentable.invoke()

        val callback = differ.b
        val diff = diffResult.a
        val hasMatchedItem = diffResult.b

        // When items matched, the diff goes through dispatcher. The leading (c) and trailing (d)
        // placeholder counts are reconciled after it.
        if (hasMatchedItem) {
            val dispatcher = h1_2(previousList, newList, callback)
            diff.b(dispatcher)

            // Leading placeholders
            val overlap = minOf(previousList.c, dispatcher.c)
            // Example: previousList.c 2, dispatcher.c 2 and newList.c 5 give overlap 2 and
            // inserted 3, so d(0, 2) runs, then b(0, 3). With newList.c 0, inserted is -2, so a(0,
            // 2) runs, and there is no d call because overlap + inserted is 0.
            val inserted = newList.c - dispatcher.c

            if (inserted > 0) {
                if (overlap > 0) {
                    callback.d(0, overlap, b0_2.PLACEHOLDER_POSITION_CHANGE)
                }
                callback.b(0, inserted)
            } else if (inserted < 0) {
                callback.a(0, -inserted)
                if (overlap + inserted > 0) {
                    callback.d(0, overlap + inserted, b0_2.PLACEHOLDER_POSITION_CHANGE)
                }
            }
            // dispatcher.c must hold the new leading count before trailing offsets are taken from
            // it.
            dispatcher.c = newList.c

            // Trailing placeholders
            var overlapEnd = minOf(previousList.d, dispatcher.d)
            val insertedEnd = newList.d - dispatcher.d
            // Example: with dispatcher.c 1, e 4 and d 3, previousList.d 3 and newList.d 1,
            // overlapEnd is 3, insertedEnd is -2, oldFrozenStart is 8 and oldFrozenEnd is 5. a(6,
            // 2) then runs, and overlapEnd drops to 1 for the d call.
            val oldFrozenStart = dispatcher.c + dispatcher.e + dispatcher.d
            val oldFrozenEnd = oldFrozenStart - overlapEnd
            // hasSuffix uses overlapEnd before the removal branch below lowers it.
            val hasSuffix = oldFrozenEnd != (previousList.f() - overlapEnd)

            if (insertedEnd > 0) {
                callback.b(oldFrozenStart, insertedEnd)
            } else if (insertedEnd < 0) {
                callback.a(oldFrozenStart + insertedEnd, -insertedEnd)
                overlapEnd += insertedEnd
            }

            if (overlapEnd > 0 && hasSuffix) {
                callback.d(oldFrozenEnd, overlapEnd, b0_2.PLACEHOLDER_POSITION_CHANGE)
            }
            dispatcher.d = newList.d

        } else {
            // Example: previous c 2, b 5 and new c 4, b 6 cover 2..7 and 4..10, so the shared 4..7
            // is sent as a(4, 3) then b(4, 3).
            val overlapStart = maxOf(previousList.c, newList.c)
            val overlapEnd = minOf(previousList.c + previousList.b, newList.c + newList.b)

            if (overlapEnd - overlapStart > 0) {
                val overlapCount = overlapEnd - overlapStart
                callback.a(overlapStart, overlapCount)
                callback.b(overlapStart, overlapCount)
            }

            // When the ranges don't meet, overlapStart exceeds overlapEnd. Taking min and max
            // keeps the pair ordered, so the gap between the ranges bounds the d calls.
            val listOverlapStart = minOf(overlapStart, overlapEnd)
            val listOverlapEnd = maxOf(overlapStart, overlapEnd)

            var updateStart = previousList.c
            if (updateStart > newList.f()) updateStart = newList.f()

            var updateEnd = previousList.c + previousList.b
            if (updateEnd > newList.f()) updateEnd = newList.f()

            if (listOverlapStart - updateStart > 0) {
                callback.d(updateStart, listOverlapStart - updateStart, b0_2.ITEM_TO_PLACEHOLDER)
            }
            if (updateEnd - listOverlapEnd > 0) {
                callback.d(listOverlapEnd, updateEnd - listOverlapEnd, b0_2.ITEM_TO_PLACEHOLDER)
            }

            var newUpdateStart = newList.c
            if (newUpdateStart > previousList.f()) newUpdateStart = previousList.f()

            var newUpdateEnd = newList.c + newList.b
            if (newUpdateEnd > previousList.f()) newUpdateEnd = previousList.f()

            if (listOverlapStart - newUpdateStart > 0) {
                callback.d(newUpdateStart, listOverlapStart - newUpdateStart, b0_2.PLACEHOLDER_TO_ITEM)
            }
            if (newUpdateEnd - listOverlapEnd > 0) {
                callback.d(listOverlapEnd, newUpdateEnd - listOverlapEnd, b0_2.PLACEHOLDER_TO_ITEM)
            }

            // Continuing the example with previousList.f() 10 and newList.f() 12, the calls are
            // d(2, 2, ITEM_TO_PLACEHOLDER), then d(7, 3, PLACEHOLDER_TO_ITEM), then b(10, 2).
            val delta = newList.f() - previousList.f()
            if (delta > 0) {
                callback.b(previousList.f(), delta)
            } else if (delta < 0) {
                callback.a(previousList.f() + delta, -delta)
            }
        }

        val newIndex = if (!hasMatchedItem) {
            // coerceIn throws on an empty range, but the newList.f() == 0 case already returned
            // above.
            lastAccessedIndex.coerceIn(0 until newList.f())
        } else {
            val oldIndex = lastAccessedIndex - previousList.c
            val max = previousList.b
            var newPos: Int? = null

            if (oldIndex in 0 until max) {
                var step = 0

                // Search outwards from the old position, alternating sides
                while (step < 30) {
                    // Offsets run 0, 0, 1, -1, 2, -2 and on to -14, so oldIndex 5 tries 5, 5, 6,
                    // 4, 7, 3. The first position that diff.a maps to something other than -1
                    // wins, shifted by newList.c.
                    val sign = if (step % 2 == 1) -1 else 1
                    val offset = (step / 2) * sign
                    val candidateOldPos = oldIndex + offset

                    if (candidateOldPos in 0 until previousList.b) {
                        val mappedPos = diff.a(candidateOldPos)
                        if (mappedPos != -1) {
                            newPos = newList.c + mappedPos
                            break
                        }
                    }
                    step++
                }
            }

            // If lastAccessedIndex lay outside previousList's c to c + b range, or no nearby
            // position mapped, the clamped index is used.
            newPos ?: lastAccessedIndex.coerceIn(0 until newList.f())
        }

        return newIndex
    }
}
