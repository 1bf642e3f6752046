package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the test (VisionTestStarter: its loops, jobs, camera stream and state machine) and binds the camera to the preview. */
class ActivityStartJob(private val activity: VisionTestActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VisionTestStarter(activity)
        CameraSourceSetup(activity).run()
    }
}

/** Follows the test's state and hands each one to the activity, which keeps the latest for saving. */
class ActivityMonitorJob(private val activity: VisionTestActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collect { state -> state?.let { activity.onTestStateChanged(it) } }
    }
}
