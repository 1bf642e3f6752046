package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the front camera's stream for the test's face tracking and binds it to the preview. */
class ActivityStartJob(private val activity: VisionTestActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.cameraStreamController.start(true)
        CameraSourceSetup(activity).run()
    }
}

/** Follows the test's state and hands each one to the activity, which keeps the latest for saving. */
class ActivityMonitorJob(private val activity: VisionTestActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collect { state -> state?.let { activity.onTestStateChanged(it) } }
    }
}
