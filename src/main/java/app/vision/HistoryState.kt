package app.vision

import kotlinx.coroutines.flow.StateFlow

/** The screening history's state: the patient's screenings and the details of the one chosen. */
interface HistoryState {
    val screenings: StateFlow<*>
    val details: StateFlow<*>
}
