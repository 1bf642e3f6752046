// Stands in for kotlinx.coroutines' BufferedChannel under its minified name l_2 (y sends an element).
package Fd

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class l_2<E>(onUndeliveredElement: ((E) -> Unit)?, capacity: Int, onBufferOverflow: BufferOverflow) :
    C_2<E>, Channel<E> by Channel(capacity, onBufferOverflow, onUndeliveredElement) {
    constructor(onUndeliveredElement: ((E) -> Unit)?, capacity: Int) : this(onUndeliveredElement, capacity, BufferOverflow.SUSPEND)

    suspend fun y(element: E) = send(element)
}
