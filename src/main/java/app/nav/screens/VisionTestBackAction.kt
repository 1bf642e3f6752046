package app.nav.screens

import androidx.compose.runtime.State
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import state.VisionTestState

/** Back during the camera test: the test's state is kept for saving and [activity] closes; [kind] only tells the call sites apart. */
class VisionTestBackAction(
    private val activity: VisionTestActivity,
    private val testState: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (testState.value as? VisionTestState)?.let { activity.onTestStateChanged(it) }
        activity.finish()
    }
}
