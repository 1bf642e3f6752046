package app.vision

import app.auth2.AuthRepository
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.model.patient.VisionScreenData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * States of the vision screening results and history screens: whether a result may still be sent
 * this week, the send's status ("loading", then "success" or "error"; null before any send), the
 * patient's stored screenings, and the one screening shown with its result range and test stats;
 * the session's eye care provider, and the index of the screening chosen (null: the first).
 */
class HistoryState(private val session: AuthRepository) {
    val canSendResult: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val sendStatus: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField val patientResults: app.flow3.MutableStateFlow<List<VisionScreenData>> = app.flow3.MutableStateFlow(ArrayList())
    @JvmField val screenData: app.flow3.MutableStateFlow<VisionScreenData?> = app.flow3.MutableStateFlow(null)
    @JvmField val testResultRange: app.flow3.MutableStateFlow<String?> = app.flow3.MutableStateFlow(null)
    @JvmField val testStats: app.flow3.MutableStateFlow<VisionTestStats?> = app.flow3.MutableStateFlow(null)

    val ecp get() = session.ecp
    val screenings: StateFlow<*> get() = patientResults
    val selectedIndex = MutableStateFlow<Int?>(null)
    /** What the history's details content (ScreenContent 0) reads as whether to offer the send. */
    val details: StateFlow<*> get() = canSendResult
    /** The send's status as the results screen's collector reads it. */
    val resultFlow: StateFlow<String?> get() = sendStatus
    /** The send's status as the history's collector (HistoryFlowCollector) reads it. */
    val history: StateFlow<String?> get() = sendStatus
    /** The stored screenings and the chosen index under the names the history's callbacks (HistoryCallback) use. */
    val screens: StateFlow<*> get() = patientResults
    val selectedScreen get() = selectedIndex
}
