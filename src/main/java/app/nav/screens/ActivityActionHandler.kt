/*
 * Turns a numeric kind into a navigator action for the vision test activity: 0 and 3 return the
 * enter transition, and 1 and 4 return the exit transition.
 */
package app.nav.screens

import app.components.BrandedDialogState
import app.flow4.DialogButton
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

internal class ActivityActionHandler(
    private val activity: VisionTestActivity,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> return activity.navigator.enterTransition
            1 -> return activity.navigator.exitTransition
            // Only the primary button closes the activity, and both dialog kinds then return Unit.
            2 -> if ((p1 as BrandedDialogState).button == DialogButton.PRIMARY) activity.navigator.close(activity)
            3 -> return activity.navigator.enterTransition
            4 -> return activity.navigator.exitTransition
            else -> if ((p1 as BrandedDialogState).button == DialogButton.PRIMARY) activity.navigator.close(activity)
        }
        return Unit
    }
}
