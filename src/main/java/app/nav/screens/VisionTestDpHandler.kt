/*
 * Handles a dialog result. Only the positive button acts: it applies the instruction currently
 * held in the observed state, then continues the activity's flow. Any other button does nothing.
 */
package app.nav.screens

import androidx.compose.runtime.State
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

class VisionTestDpHandler(
    private val activity: VisionTestActivity,
    private val state: State<testinstruction.TestInstruction>,
    private val variant: Int
) : (AlertDialogState) -> Unit {
    override fun invoke(dp: AlertDialogState) {
        if (dp.button == DialogButton.POSITIVE) {
            // The instruction is applied before the flow continues, so the next step sees it in
            // place.
            activity.applyInstruction(state.value)
            activity.flowController().continueFlow(activity)
        }
    }
}
