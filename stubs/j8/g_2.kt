// Stand-in for kotlinx.coroutines channels BufferedChannel: only the members this project calls; a kotlinx Channel does the work.
package j8

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class g_2 protected constructor(@JvmField val capacity: Int, overflow: BufferOverflow, onUndeliveredElement: ((Any?) -> Unit)?) :
    Channel<Any?> by Channel(capacity.also { require(it >= 0) { "Invalid channel capacity: $it, should be >=0" } }, overflow, onUndeliveredElement) {
    constructor(capacity: Int, onUndeliveredElement: ((Any?) -> Unit)?) : this(capacity, BufferOverflow.SUSPEND, onUndeliveredElement)
}
