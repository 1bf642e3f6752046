package app.navgraph

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.nav.screens.ActivityActionHandler
import app.nav.screens.ScreenContent
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import composables.ComposableLambda
import navgraph.Destinations

/**
 * The vision test's graph, as `app.address.ui.FunctionRouter`'s kind 3 builds it: the distance
 * precheck ([ScreenContent] 1, the camera preview beside the instruction) with the test's state
 * and its screen state, entering and leaving with the navigator's transitions ([ActivityActionHandler] 3 and 4,
 * `VisionTestTransition` in the router). (The test route's content, `app.visiontest.ui.VisionTestContent`, exists
 * nowhere, so only the precheck is registered.)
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
    }
}
