// Stands in for kotlinx.coroutines' ConflatedBufferedChannel under its minified name v_2: a buffer that drops by its overflow policy.
package Fd

import kotlinx.coroutines.channels.BufferOverflow

class v_2<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) :
    l_2<E>(onUndeliveredElement, capacity, onBufferOverflow)
