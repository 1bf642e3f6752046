/*
 * Picks the navigator's enter transition for instruction destinations whose caseIndex is 0, 3, 5,
 * 7, 8 or 10, and its exit transition for any other index; for example, caseIndex 4 yields
 * exitTransition.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import kotlin.jvm.functions.Function1

class InstructionsTransitionLambda(
    val activity: VisionTestInstructionsActivity,
    val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(transition: Any): Any {
        return when (caseIndex) {
            0, 3, 5, 7, 8, 10 -> {
                activity.navigator.enterTransition
            }
            else -> {
                activity.navigator.exitTransition
            }
        }
    }
}
