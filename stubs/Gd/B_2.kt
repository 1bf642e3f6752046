// Stands in for kotlinx.coroutines' SharedFlowKt under its minified name B_2: b is MutableSharedFlow with default arguments.
package Gd

import kotlinx.coroutines.channels.BufferOverflow

object B_2 {
    /** MutableSharedFlow; bits 1, 2 and 4 of [mask] leave replay, extraBufferCapacity and onBufferOverflow at their defaults. */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): kotlinx.coroutines.flow.MutableSharedFlow<Any?> =
        kotlinx.coroutines.flow.MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}
