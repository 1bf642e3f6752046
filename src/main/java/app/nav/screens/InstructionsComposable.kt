/*
 * Supplies the phone-placement and brightness instruction destinations of the vision test as a
 * navigation content function, chosen by mode. Each call remembers a back action and a next
 * action, keyed on the captured activity and controller, and shows the screen with them. It then
 * passes lightStatusBars to setScreenBrightness on the activity window.
 */
package app.nav.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import display.setScreenBrightness
import visiontest.YourBrightnessScreen
import visiontest.YourPhonePlacementScreen

class InstructionsComposable(
    val activity: VisionTestInstructionsActivity,
    val navController: NavHostController,
    val lightStatusBars: MutableState<Boolean>,
    val mode: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(animatedContentScope: Any?, navBackStackEntry: Any?, composer: Any?, changed: Any?) {
        val impl = composer as Composer
        // Mode 0 shows phone placement; every other value, not only 1, shows the brightness
        // screen.
        when (mode) {
            0 -> {
                val backInvalid = impl.changedInstance(activity) or impl.changedInstance(navController)
                var onBack = impl.rememberedValue()
                if (backInvalid || onBack === Composer.Empty) {
                    // The two cases differ only in the index given to each action and in the
                    // screen that is called.
                    onBack = InstructionsSetFlagAction(activity, navController, 0)
                    impl.updateRememberedValue(onBack)
                }
                val nextInvalid = impl.changedInstance(activity)
                var onNext = impl.rememberedValue()
                if (nextInvalid || onNext === Composer.Empty) {
                    onNext = VisionInstructionsAction(activity, 0)
                    impl.updateRememberedValue(onNext)
                }
                YourPhonePlacementScreen(onBack as () -> Unit, onNext as () -> Unit, impl, 0)
                // Runs on every execution of this body, after the screen is emitted, so the window
                // setting is reapplied on each recomposition with the current lightStatusBars
                // value.
                activity.window.setScreenBrightness(lightStatusBars.value)
            }
            else -> {
                val backInvalid = impl.changedInstance(activity) or impl.changedInstance(navController)
                var onBack = impl.rememberedValue()
                if (backInvalid || onBack === Composer.Empty) {
                    onBack = InstructionsSetFlagAction(activity, navController, 2)
                    impl.updateRememberedValue(onBack)
                }
                val nextInvalid = impl.changedInstance(activity)
                var onNext = impl.rememberedValue()
                if (nextInvalid || onNext === Composer.Empty) {
                    onNext = VisionInstructionsAction(activity, 10)
                    impl.updateRememberedValue(onNext)
                }
                YourBrightnessScreen(onBack as () -> Unit, onNext as () -> Unit, impl, 0)
                activity.window.setScreenBrightness(lightStatusBars.value)
            }
        }
    }
}
