// Stands in for kotlinx.coroutines' BufferedChannel under its minified name l_2 (y sends an element); callers use it without a type argument.
package Fd

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class l_2(onUndeliveredElement: ((Any?) -> Unit)?, capacity: Int, onBufferOverflow: BufferOverflow) :
    C_2, Channel<Any?> by Channel(capacity, onBufferOverflow, onUndeliveredElement) {
    constructor(onUndeliveredElement: ((Any?) -> Unit)?, capacity: Int) : this(onUndeliveredElement, capacity, BufferOverflow.SUSPEND)

    suspend fun y(element: Any?) = send(element)
}
