/*
 * Returns the results activity navigator's enterTransition when caseIndex is 0 and its
 * exitTransition for every other index, whatever transition is passed in.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import kotlin.jvm.functions.Function1

class ResultsTransitionLambda(
    val activity: VisionScreenResultsActivity,
    val caseIndex: Int
) : Function1<Any, Any> {
    override fun invoke(transition: Any): Any {
        return when (caseIndex) {
            0 -> {
                activity.navigator.enterTransition
            }
            else -> {
                activity.navigator.exitTransition
            }
        }
    }
}
