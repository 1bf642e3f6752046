package app.navgraph

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.dispatch.TaskDispatcher
import app.eyecare.screens.VisionScreeningScreens
import app.nav.screens.ActivityActionHandler
import app.nav.screens.ScreenContent
import app.nav.screens.VisionTestBackAction
import app.nav.screens.VisionTestStepAction
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import composables.ComposableLambda
import navgraph.Destinations
import testinstruction.TestInstruction

/**
 * The vision test's graph, as `app.address.ui.FunctionRouter`'s kind 3 builds it: the distance
 * precheck ([ScreenContent] 1, the camera preview beside the instruction) with the test's state
 * and its screen state, and the test itself (the instruction screen, [VisionTestContent]), each entering and leaving
 * with the navigator's transitions ([ActivityActionHandler] 3 and 4, 0 and 1: `VisionTestTransition` in the router).
 */
class VisionTestNavGraph(
    private val activity: VisionTestActivity,
    private val context: Context,
    private val testState: State<*>,
    private val screenState: State<*>,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val content = ScreenContent(activity, context, testState, screenState, 1)
        // ScreenContent is a source-style composable (no composer parameters): the block drops them.
        val block = { scope: AnimatedContentScope, entry: NavBackStackEntry, _: Composer, _: Int -> content(scope, entry) }
        Destinations.composable(builder, AppEndpoint.VisionTestPrecheck.route, null, ActivityActionHandler(activity, 3), ActivityActionHandler(activity, 4), null, null, ComposableLambda(468505219, block, true), 254)
        val test = { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> VisionTestContent(activity, context, testState) }
        Destinations.composable(builder, AppEndpoint.VisionTest.route, null, ActivityActionHandler(activity, 0), ActivityActionHandler(activity, 1), null, null, ComposableLambda(-1158895366, test, true), 254)
    }
}

/**
 * The test route's content as the router's `VisionTestContent(activity, context, testState, 0)` draws it: the pending
 * `ScreenContentBuilder`'s kind 0, which can't come in (its other kinds call names found nowhere). The instruction
 * screen (its `VisionTestIntroScreen`) shows the instruction last shown; its close asks to confirm the cancel, as back
 * does, and Complete's button saves the results and opens them (`CommonAction(12)`).
 */
@Composable
private fun VisionTestContent(activity: VisionTestActivity, context: Context, testState: State<*>) {
    val seeResults = remember(activity) { TaskDispatcher(12, activity) }
    VisionScreeningScreens.TestInstructionScreen(
        testState.value as TestInstruction,
        remember(activity, context, testState) { VisionTestStepAction(activity, context, testState, 0) },
        { seeResults() },
    )
    // Remembered so one back callback instance survives recomposition while activity and test state are unchanged.
    BackHandler(onBack = remember(activity, testState) { VisionTestBackAction(activity, testState, 0) })
}
