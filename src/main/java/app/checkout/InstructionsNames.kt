package app.checkout

import app.vision.InstructionViewModel
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import visiontest.InstructionFlows

/** The instructions activity's view model under the name the compiled instructions content calls it by. */
fun VisionTestInstructionsActivity.instructionsViewModel(): InstructionViewModel = viewModel

/** The view model's states under the name the compiled instructions content reads them by. */
val InstructionViewModel.content: InstructionFlows get() = states

// The four states under the names the compiled instructions content collects them by; the instructions graph
// (ScreenLambda case 1, ScreenContentLambda) reads them as camera, microphone, next-enabled and brightness.
val InstructionFlows.title get() = cameraPermissionState
val InstructionFlows.description get() = microphonePermissionState
val InstructionFlows.testStartDescription get() = permissionsGrantedState
val InstructionFlows.testImageTitle get() = screenBrightnessState
