package app.base

import com.velrevex.tallatro.ui.activity.PatientRxActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Takes a picture of a prescription with the camera, in [scope]; [kind] only tells the call sites apart. */
class ScopedActivityCallback(private val kind: Int, private val activity: PatientRxActivity, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { activity.takePictureLauncher.launch(activity.viewModel.newCameraTarget()) }
    }
}
