// Stand-in for AndroidX paging's flow operator collectors (merged kinds): only the members this project calls.
package app.movies

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> if (value != null) downstream.emit(value)
            1 -> if (value is LoadStateEvent) downstream.emit(value.source)
            else -> if (value is LoadStateEvent) downstream.emit(value)
        }
    }
}

class z1_2(private val count: Int, private val step: Int, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    private var emitted = 0

    override suspend fun emit(value: Any?) {
        if (emitted < count) {
            emitted += step
            downstream.emit(value)
        }
    }
}
