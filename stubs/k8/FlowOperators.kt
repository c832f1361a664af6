// Stand-in for kotlinx.coroutines flow operators and Job (obfuscated names): only the members this project calls.
package k8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class t_2(private val state: kotlin.jvm.internal.o_2, private val count: Int, private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (state.a >= count) downstream.emit(value) else state.a++
    }
}

class v_2(private val upstream: Flow<Any?>, private val block: suspend (Any?) -> Any?, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val mapped = block(value)
            collector.emit(if (mode == 1) mapped else value)
        }
    }
}

fun interface l0_2 {
    fun d(cause: java.util.concurrent.CancellationException?)
}
