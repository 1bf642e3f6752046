package app.vision

import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.model.patient.VisionScreenData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * States of the vision screening results and history screens: whether a result may still be sent
 * this week, the send's status ("loading", then "success" or "error"; null before any send), the
 * patient's stored screenings, and the one screening shown with its result range and test stats.
 */
class FlowEmitter(
    val canSendResult: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val sendStatus: MutableStateFlow<String?> = MutableStateFlow(null),
    val patientResults: MutableStateFlow<List<VisionScreenData>> = MutableStateFlow(ArrayList()),
    val screenData: MutableStateFlow<VisionScreenData?> = MutableStateFlow(null),
    val testResultRange: MutableStateFlow<String?> = MutableStateFlow(null),
    val testStats: MutableStateFlow<VisionTestStats?> = MutableStateFlow(null),
)
