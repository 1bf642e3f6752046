// Stands in for the payment sheet's UI state and event channel under the names of sheetui.
package sheetui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import selection.Choice

/** The sheet's current screen, by id. */
class SheetState(val id: String)

/** A choice made on the sheet's screen [screenId]. */
data class ChoiceEvent(val choice: Choice, val screenId: String)

/** Hands the sheet's events to whoever collects [events]. */
class EventSink {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> get() = flow

    fun send(event: Any) {
        flow.tryEmit(event)
    }
}
