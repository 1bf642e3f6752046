package app.nav.screens

import android.content.Context
import androidx.compose.runtime.State
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import state.VisionTestState

/** Hands the test's current state to [activity] when a step of the camera test is done; [kind] only tells the call sites apart. */
class VisionTestStepAction(
    private val activity: VisionTestActivity,
    private val context: Context,
    private val testState: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (testState.value as? VisionTestState)?.let { activity.handleTestState(it) }
    }
}
