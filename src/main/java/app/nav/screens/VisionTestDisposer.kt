/*
 * Shuts down the vision test's camera, media and speech recognizer. The window reset and the media
 * release are only launched on the lifecycle scope, so they can finish after this returns. The
 * camera is stopped and its frame processor released while processorLock is held. The processor is
 * then nulled, so a repeated call skips the release. The controller's scope is cancelled, and the
 * recognizer is destroyed only when it exists.
 */
package app.nav.screens

import androidx.lifecycle.lifecycleScope
import app.auth2.classNameOf
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun VisionTestDisposer(activity: VisionTestActivity) {
    activity.lifecycleScope.launch { WindowResetter(activity) }
    val controller = activity.cameraStreamController
    val existing = controller.cameraSource
    if (existing != null) {
        synchronized(existing.processorLock) {
            existing.stop()
            val runnable = existing.processingRunnable
            val frameProcessor = runnable.frameProcessor
            if (frameProcessor != null) {
                frameProcessor.release()
                runnable.frameProcessor = null
            }
        }
    }
    controller.scope.cancel()
    activity.lifecycleScope.launch {
        Dd.Bridge.run(app.nav.screens.ReleaseMediaIfNeededCoroutine(activity, true, null), this)
    }
    val speech = activity.speechController
    if (speech.speechRecognizer != null) {
        speech.classNameOf()
        speech.speechRecognizer?.destroy()
    }
}
