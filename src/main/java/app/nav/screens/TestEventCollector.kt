/*
 * Turns values from the vision test's flows into screen, sound and navigation changes. The mode
 * given at construction decides how emit reads each value: 0 as a letter-match outcome to play, 1
 * as a TestInstruction passed to handleState, 2 as a Snellen result that may reveal the test
 * letter, and any other mode as a nullable test id that opens the results screen. handleState
 * checks speech status before test state. Its delays read the activity's testInstructionState
 * before showInstruction runs, so they depend on what that field held when the instruction
 * arrived.
 */
package app.nav.screens

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult
import com.velrevex.tallatro.feature.vision_test.model.TestState
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import app.flow4.AlertDialogState
import app.tallatro.event.DialogRequestEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.tallatro.nav.AppEndpoint
import testinstruction.FacePosition
import testinstruction.HearingFailureType
import testinstruction.LetterMatchOutcome
import testinstruction.PrecheckStatus
import testinstruction.TestInstruction

/**
 * Each instance serves one flow, and the value type must match the mode: emit casts without
 * checking, and a mismatch throws ClassCastException.
 */
class TestEventCollector(private val activity: VisionTestActivity, private val mode: Int) :
    FlowCollector<Any?> {

    /**
     * This runs in the collecting coroutine, so no further instruction is handled until this call
     * returns, including every delay below.
     */
    suspend fun handleState(instruction: TestInstruction) {
        val act = activity
        val inst = instruction
        // ordinal 0 is ignored, ordinal 3 means speech recognition is unavailable
        when (instruction.speechStatus.ordinal) {
            0 -> {}

            // The dialog's confirm action finishes the activity, and this instruction gets no
            // test-state handling.
            3 -> act.eventBus.post(
                DialogRequestEvent(
                    AlertDialogState(
                        true,
                        act.resources.getString(R.string.d_title),
                        act.resources.getString(R.string.v_gspeech_unavailable),
                        onConfirm = { act.finish() }
                    )
                )
            )

            else -> when (instruction.testState) {
                TestState.LeftEyeInstructions -> {
                    // The left-eye clip is held back by 3.5 s only when the held state is still
                    // TestStarting, whose branch plays the starting-test clip.
                    if (act.testInstructionState?.testState == TestState.TestStarting) {
                        delay(3500)
                    }
                    act.showInstruction(inst)
                    act.playClip(act.leftEyeInstrMedia)
                    act.viewModel.uiState.instruction.update { inst }
                }

                TestState.RightEyeInstructions -> {
                    act.showInstruction(inst)
                    act.playClip(act.rightEyeInstrMedia)
                    act.viewModel.uiState.instruction.update { inst }
                }

                TestState.BothEyesInstructions -> {
                    act.showInstruction(inst)
                    act.playClip(act.bothEyesInstrMedia)
                    act.viewModel.uiState.instruction.update { inst }
                }

                TestState.PrecheckStarting -> {
                    act.showInstruction(inst)
                    act.playClip(act.preCheckStartMedia)
                }

                TestState.PrecheckInProgress -> {
                    act.showInstruction(inst)
                    // If faceCompute or its distance is null, only the out-of-frame check below
                    // can change precheckStatus.
                    val face = inst.faceCompute
                    val distanceMm = face?.distanceMm
                    if (distanceMm != null) {
                        val distanceValue = distanceMm.toFloat()
                        act.viewModel.uiState.precheckStatus.update {
                            // millimetres to feet
                            val distanceFt = distanceValue / 304.8f
                            val distance = distanceFt.toDouble()
                            val distanceText =
                                if (act.viewModel.stats.config.cameraConfig.diagsEnabled)
                                    String.format("%.2f", distance) + " ft"
                                else
                                    "${distance.toInt()} ft"
                            // Worked example: 2000 mm is about 6.56 ft, shown as "6.56 ft" with
                            // diagnostics or "6 ft" without. Progress uses the truncated 6, so
                            // with 10 ft required it is 0.6.
                            val progress = distanceFt.toInt().toFloat() /
                                act.viewModel.stats.config.testConfig.precheckDistanceRequiredFt
                            // The hint compares the untruncated distance, so 9.9 ft still asks the
                            // user to move back while the plain text reads "9 ft". At or beyond
                            // the required distance the hint is cleared.
                            val hint =
                                if (distance < act.viewModel.stats.config.testConfig.precheckDistanceRequiredFt)
                                    R.string.v_move_backwards
                                else
                                    null
                            PrecheckStatus(hintRes = hint, distanceText = distanceText, progress = progress)
                        }
                    }
                    // Being out of frame replaces the distance status just set with a message-only
                    // status and replays the clip on every such instruction.
                    if (face?.facePosition == FacePosition.OutOfFrame) {
                        act.viewModel.uiState.precheckStatus.update {
                            PrecheckStatus(messageRes = R.string.v_stay_in_frame)
                        }
                        act.playClip(act.whereIsYourFaceMedia)
                    }
                }

                TestState.PrecheckComplete -> {
                    act.showInstruction(inst)
                    // Completion shows the required distance rather than the measured one, with
                    // progress full.
                    act.viewModel.uiState.precheckStatus.update {
                        PrecheckStatus(
                            distanceText = "${act.viewModel.stats.config.testConfig.precheckDistanceRequiredFt} ft",
                            progress = 1.0f
                        )
                    }
                    act.playClip(act.preCheckStop10FeetMedia)
                }

                TestState.TestStarting -> {
                    // When the held state is PrecheckComplete, whose branch plays its own clip,
                    // nothing else in this branch runs for 5.5 s.
                    if (act.testInstructionState?.testState == TestState.PrecheckComplete) {
                        delay(5500)
                    }
                    act.showInstruction(inst)
                    // The camera is stopped before navigating to the VisionTest endpoint and the
                    // stream controller is disabled after it; no later state in this switch
                    // touches the camera.
                    act.cameraStreamController.cameraSource?.stop()
                    act.moNavi.navigateTo(act, AppEndpoint.VisionTest)
                    act.cameraStreamController.setEnabled(false)
                    act.playClip(act.startingTestMedia)
                    act.viewModel.uiState.instruction.update { inst }
                }

                TestState.LeftEyeTest, TestState.RightEyeTest, TestState.BothEyesTest -> {
                    // give the previous instruction clip time to finish
                    when (act.testInstructionState?.testState) {
                        TestState.LeftEyeInstructions -> delay(11500)
                        TestState.RightEyeInstructions -> delay(8500)
                        TestState.BothEyesInstructions -> delay(6500)
                        else -> {}
                    }
                    // startTime is stamped before the letter delay and speech input, so any time
                    // measured from it includes showLetterDelay.
                    inst.startTime = System.currentTimeMillis()
                    act.showInstruction(inst)
                    delay(act.viewModel.stats.config.testConfig.showLetterDelay)
                    // Speech input starts with empty match and silence callbacks, so nothing in
                    // this class reacts to them.
                    act.speechController.startInput(true, inst, onMatchFound = {  }, onSilence = {  })
                }

                TestState.TestComplete -> {
                    act.showInstruction(inst)
                    act.playClip(act.testCompleteMedia)
                    act.viewModel.uiState.instruction.update { inst }
                    // The 4.5 s wait follows the test-complete clip. The completion task is then
                    // launched in lifecycleScope, so this call returns at once and the task is
                    // cancelled with the activity's lifecycle.
                    delay(4500)
                    act.lifecycleScope.launch { TestCompletionTask(act).run() }
                }

                else -> {}
            }
        }
    }

    /**
     * Every branch returns, so nothing runs after the mode switch.
     */
    override suspend fun emit(value: Any?) {
        val event = value
        val act = activity

        when (mode) {
            0 -> {
                val result = event as LetterMatchOutcome
                when (result) {
                    LetterMatchOutcome.OK -> act.playClip(act.okMedia)
                    LetterMatchOutcome.MATCH -> act.playClip(act.letterMatchMedia)
                    LetterMatchOutcome.NO_MATCH -> act.playClip(act.letterNoMatchMedia)
                }
                return
            }

            1 -> {
                handleState(value as TestInstruction)
                return
            }

            2 -> {
                val snellen = event as SnellenResult
                // The letter is revealed only for a result with no failure type, by copying the
                // current testInstructionState with testLetterShow set; a null state leaves
                // uiState unchanged.
                if (snellen.testIssueType == HearingFailureType.NONE) {
                    act.testInstructionState?.let { current ->
                        act.viewModel.uiState.instruction.update { current.copy(testLetterShow = true) }
                    }
                }
                return
            }

            else -> {
                (value as String?)?.let {
                    // A null id does nothing; otherwise the id goes to the results screen under
                    // the "testID" key.
                    val params = Bundle().apply { putString("testID", it) }
                    act.moNavi.navigateTo(
                        act,
                        AppEndpoint.VisionTestResultsActivity,
                        params = params
                    )
                    return
                }
                return
            }
        }
    }
}
