/*
 * Holds the instruction screen's state flows; the three permission flows start as false.
 */
package app.vision

import android.app.Application
import app.tallatro.state.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for the Instruction screen.
 */
class InstructionViewModel(application: Application) :
    BaseViewModel<InstructionStates>(
        application,
        InstructionStates(
            MutableStateFlow(false),
            MutableStateFlow(false),
            MutableStateFlow(false),
            Gd.StateFlowImpl(false)
        )
    ) {

    /** The event has been logged. */
    fun clearAnalyticsEvent() {
        // Setting null marks that no analytics event is waiting.
        states.analyticsEvent.value = null
    }
}
