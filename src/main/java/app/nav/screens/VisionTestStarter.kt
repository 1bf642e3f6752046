/*
 * Starts the vision test without blocking. It launches the instruction loop, starts the camera
 * stream, launches the result loop and starts the three stored jobs. The stats object receives the
 * lifecycle scope as its connection before its three coroutines are launched. State restoration
 * and camera event handling run on IO, and the session logic runs on Main with the speech
 * controller.
 */
package app.nav.screens

import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun VisionTestStarter(activity: VisionTestActivity) {
    activity.lifecycleScope.launch {
        activity.testInstructionLoop()
    }

    activity.cameraStreamController.start(true)

    activity.lifecycleScope.launch {
        activity.testResultLoop()
    }

    activity.testInstructionJob.start()
    activity.testEventJob.start()
    activity.snellenResultJob.start()

    val viewModel = activity.viewModel
    val scope = activity.lifecycleScope
    val ctrl = activity.cameraStreamController
    val speechCtrl = activity.speechController
    val flag = activity.restoredFromState
    val state = viewModel.stats
    state.connection = scope
    scope.launch(Dispatchers.IO) { state.restoreFromState(flag) }
    scope.launch(Dispatchers.IO) { state.handleCameraEvents(ctrl) }
    scope.launch(Dispatchers.Main) { state.startSessionLogic(speechCtrl) }
}
