package app.vision

import app.auth2.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The screening history's state: the session's eye care provider, the patient's screenings, the index of the one
 * chosen (null: the first) and its details.
 */
class HistoryState(private val session: AuthRepository, private val states: FlowEmitter) {
    val ecp get() = session.ecp
    val screenings: StateFlow<*> get() = states.patientResults
    val selectedIndex = MutableStateFlow<Int?>(null)
    val details: StateFlow<*> get() = states.screenData
}
