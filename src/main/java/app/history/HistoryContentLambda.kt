package app.history

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.nav.screens.HistoryCallback
import app.nav.screens.ScreenContent
import app.nav.screens.ScreenContentLambda2
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import kotlin.jvm.internal.Ref

/**
 * The screening history's navigation graph: the list of [screenings], from which a new screening starts, a screening is
 * deleted, or one is chosen, and the chosen one's details ([details]: whether a result may still be sent this week), from
 * which a patient ([patientLabel] set) sends it to the eye doctor.
 */
class HistoryContentLambda(
    @JvmField val activity: VisionScreeningHistoryActivity,
    @JvmField val screenings: State<*>,
    @JvmField val patientLabel: kotlin.jvm.internal.t_2,
    @JvmField val details: State<*>,
    @JvmField val kind: Int,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(graph: NavGraphBuilder) {
        // The first commit's transitions (FunctionRouter 2's HistoryTransition 1-4, HistoryCallback's kinds).
        graph.composable(
            AppEndpoint.VisionScreeningHistory.route,
            enterTransition = HistoryCallback(activity, 1) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?),
            exitTransition = HistoryCallback(activity, 2) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?),
            // The first commit's list content (ScreenContentLambda2 0, FunctionRouter 2's HistoryScreenContent 0): the
            // screenings (VisionHistoryAction 2 takes a new one, HistoryCallback 5 opens one, HistoryCallback 0 deletes one),
            // and back through the navigator (VisionHistoryAction 0).
            content = ScreenContentLambda2(0, activity, screenings),
        )
        // The first commit's details content (ScreenContent 0, which FunctionRouter 2 builds): the chosen screening's result,
        // its send to the eye doctor (patients only, while the weekly limit allows) and its close.
        graph.composable(
            AppEndpoint.VisionScreeningHistoryScreenDetails.route,
            enterTransition = HistoryCallback(activity, 3) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?),
            exitTransition = HistoryCallback(activity, 4) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?),
            content = ScreenContent(activity, Ref.BooleanRef().apply { element = patientLabel.a }, screenings, details, 0),
        )
    }
}
