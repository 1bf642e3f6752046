/*
 * Supplies the content of two vision-test instruction destinations, the intro screen and the audio
 * screen, as a function that a navigation graph calls with a scope, a back-stack entry, a composer
 * and flags. Which constructor runs fixes caseIndex. Each case remembers its click actions in the
 * composer before handing them to the screen composable.
 */
package app.nav.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import visiontest.IntroScreen
import visiontest.YourAudioScreen

class InstructionsBarsComposable : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Set only by constructor parameter order: activity first gives 0, navController first gives
     * 1. invoke sends any value other than 0 to the audio screen.
     */
    val caseIndex: Int
    val activity: VisionTestInstructionsActivity
    val navController: NavHostController

    constructor(activity: VisionTestInstructionsActivity, navController: NavHostController) {
        caseIndex = 0
        this.activity = activity
        this.navController = navController
    }

    constructor(navController: NavHostController, activity: VisionTestInstructionsActivity) {
        caseIndex = 1
        this.navController = navController
        this.activity = activity
    }

    /**
     * Remembered values are read from the slot table by position, so the remember blocks in each
     * case must keep their order; moving one would return an action of the wrong kind from a slot.
     */
    override fun invoke(animatedContentScope: Any?, navBackStackEntry: Any?, composer: Any?, changed: Any?) {
        val impl = composer as Composer
        when (caseIndex) {
            0 -> {
                // The non-short-circuit or makes both changedInstance calls run every time, so
                // each keeps its own slot. changedInstance compares by identity, so a new activity
                // or controller object rebuilds the back action.
                val backInvalid = impl.changedInstance(activity) or impl.changedInstance(navController)
                var onBack = impl.rememberedValue()
                if (backInvalid || onBack === Composer.Empty) {
                    onBack = InstructionsSetFlagAction(activity, navController, 1)
                    impl.updateRememberedValue(onBack)
                }
                val nextInvalid = impl.changedInstance(activity)
                var onNext = impl.rememberedValue()
                if (nextInvalid || onNext === Composer.Empty) {
                    onNext = VisionInstructionsAction(activity, 5)
                    impl.updateRememberedValue(onNext)
                }
                IntroScreen(onBack as () -> Unit, onNext as () -> Unit, impl, 0)
            }
            else -> {
                // In the audio case the back action captures only the controller, so only the
                // controller is checked.
                val backInvalid = impl.changedInstance(navController)
                var onBack = impl.rememberedValue()
                if (backInvalid || onBack === Composer.Empty) {
                    onBack = NavActionLambda(navController, 0)
                    impl.updateRememberedValue(onBack)
                }
                val yourselfInvalid = impl.changedInstance(activity)
                var onAddYourselfToQueue = impl.rememberedValue()
                if (yourselfInvalid || onAddYourselfToQueue === Composer.Empty) {
                    onAddYourselfToQueue = VisionInstructionsAction(activity, 3)
                    impl.updateRememberedValue(onAddYourselfToQueue)
                }
                val othersInvalid = impl.changedInstance(activity)
                var onAddTwoOthersToQueue = impl.rememberedValue()
                if (othersInvalid || onAddTwoOthersToQueue === Composer.Empty) {
                    onAddTwoOthersToQueue = VisionInstructionsAction(activity, 4)
                    impl.updateRememberedValue(onAddTwoOthersToQueue)
                }
                YourAudioScreen(
                    onBack as () -> Unit,
                    onAddYourselfToQueue as () -> Unit,
                    onAddTwoOthersToQueue as () -> Unit,
                    impl,
                    0
                )
            }
        }
    }
}
