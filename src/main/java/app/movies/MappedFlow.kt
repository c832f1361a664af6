/*
 * Wraps an upstream flow so that each collect call runs it through a collector chosen by mode.
 * Modes 0 to 2 pass their mode to a MappingCollector, and any other mode uses a StatefulCollector.
 */
package app.movies

import collectors.StatefulCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                upstream.collect(MappingCollector(collector, 0))
            }

            1 -> {
                upstream.collect(MappingCollector(collector, 1))
            }

            2 -> {
                upstream.collect(MappingCollector(collector, 2))
            }

            else -> {
                // Shared holder that the collector uses across emitted values.
                val holder = kotlin.jvm.internal.o_2()
                // The holder is created inside each collect call, so separate collections never
                // share it.
                upstream.collect(StatefulCollector(collector, 2, holder))
            }
        }
    }
}
