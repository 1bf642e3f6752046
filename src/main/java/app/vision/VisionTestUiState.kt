package app.vision

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import testinstruction.PrecheckStatus
import testinstruction.TestInstruction

/**
 * States of the vision test screen: the instruction shown, the distance precheck, whether the
 * camera and microphone were granted and the preview surface is ready, whether the test's
 * services run, and the id under which the finished test's results were saved.
 */
data class VisionTestUiState(
    val instruction: flow.StateFlowImpl<TestInstruction?> = flow.StateFlowImpl(null),
    val precheckStatus: MutableStateFlow<PrecheckStatus> = MutableStateFlow(PrecheckStatus()),
    val permissionsGranted: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val previewReady: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val servicesRunning: MutableStateFlow<Boolean> = MutableStateFlow(false),
    @JvmField val savedResultId: app.flow3.MutableStateFlow<String?> = app.flow3.MutableStateFlow(null),
) : ViewModelHolder(instruction) {
    /** These states as the test's navigation content collects them for its screens. */
    val screenState: StateFlow<VisionTestUiState> by lazy { MutableStateFlow(this) }

    /**
     * The instruction last shown (the activity's testInstructionState, precheck ones included), which the test's
     * navigation content collects for the confirm-cancel dialog: its cancel is logged for that instruction's step.
     */
    val dialogState = MutableStateFlow<TestInstruction?>(null)
}

/** The vision test's screen states ([VisionTestUiState]) under the name compiled click handlers cast them to; [stateFlow] is its instruction flow. */
abstract class ViewModelHolder(@JvmField val stateFlow: app.flow3.MutableStateFlow<TestInstruction?>)
