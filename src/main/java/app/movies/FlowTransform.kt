/*
 * A Flow that, when collected, collects upstream through a wrapper built from count and the
 * downstream collector. The wrapper is z1_2 for kind 0, and otherwise k8.t_2 with a new o_2 for
 * each collection.
 */
package app.movies

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.movies.z1_2

class FlowTransform(val upstream: Flow<Any?>, val count: Int, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                upstream.collect(z1_2(count, 1, collector))
            }
            else -> {
                val state = kotlin.jvm.internal.o_2()
                upstream.collect(k8.t_2(state, count, collector))
            }
        }
    }
}
