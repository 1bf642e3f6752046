// Stands in for kotlinx.coroutines' ConflatedBufferedChannel under its minified name v_2: a buffer that drops by its overflow policy.
package Fd

import kotlinx.coroutines.channels.BufferOverflow

class v_2(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((Any?) -> Unit)?) :
    l_2(onUndeliveredElement, capacity, onBufferOverflow)
