/*
 * Stops the vision test when leaving the screen. It launches the window reset and the media
 * release, stops the camera source without taking its lock, destroys the speech recognizer only if
 * one exists, and cancels the instruction, event and Snellen result jobs.
 */
package app.nav.screens

import androidx.lifecycle.lifecycleScope
import app.auth2.classNameOf
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlinx.coroutines.launch

fun VisionTestTeardown(activity: VisionTestActivity) {
    activity.lifecycleScope.launch {
        WindowResetter(activity)
    }

    val source = activity.cameraStreamController.cameraSource
    if (source != null) {
        source.stop()
    }

    activity.lifecycleScope.launch {
        Dd.Bridge.run(app.nav.screens.ReleaseMediaIfNeededCoroutine(activity, true, null), this)
    }

    val ctrl = activity.speechController
    if (ctrl.speechRecognizer != null) {
        ctrl.classNameOf()
        ctrl.speechRecognizer?.destroy()
    }

    activity.testInstructionJob.cancel()
    activity.testEventJob.cancel()
    activity.snellenResultJob.cancel()
}
