// Stands in for kotlinx.coroutines' SharedFlowImpl and its MutableSharedFlow() builder under the names
// app.flow3.ControllerStateFlow and FlowBuilders.createControllerStateFlow.
package app.flow3

import kotlinx.coroutines.channels.BufferOverflow

open class ControllerStateFlow<T>(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
    kotlinx.coroutines.flow.MutableSharedFlow<T> by kotlinx.coroutines.flow.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

object FlowBuilders {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); bits 1, 2 and 4 of [default] leave each at its default. */
    @JvmStatic
    fun <T> createControllerStateFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, default: Int): ControllerStateFlow<T> =
        ControllerStateFlow(if (default and 1 != 0) 0 else replay, if (default and 2 != 0) 0 else extraBufferCapacity,
            if (default and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow)
}
