// Stand-in for kotlinx.coroutines' distinct-until-changed collector: only the members this project calls.
package collectors

import kotlinx.coroutines.flow.FlowCollector

class StatefulCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
    private val holder: kotlin.jvm.internal.o_2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = holder.b
        val same = holder.a != 0 && if (mode == 2) previous == value else previous === value
        if (!same) {
            holder.a = 1
            holder.b = value
            downstream.emit(value)
        }
    }
}
