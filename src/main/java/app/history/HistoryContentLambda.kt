package app.history

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.nav.screens.ScreenContent
import app.tallatro.nav.AppEndpoint
import app.ui3.VisionScreens
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.patient.VisionScreenData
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
        graph.composable(AppEndpoint.VisionScreeningHistory.route) {
            val list = screeningList()
            VisionScreens.ScreeningHistory(
                list,
                // The first commit's VisionHistoryAction 2: logged, the history closes and the instructions open.
                goToVisionScreening = { app.nav.screens.VisionHistoryAction(activity, 2).invoke() },
                // As the first commit's HistoryCallback: the weekly limit is checked, the choice kept, the details open.
                goToScreeningDetails = { index ->
                    activity.viewModel.checkScreeningLimit()
                    activity.viewModel.state.selectedIndex.value = index
                    activity.moNavi.navigate(activity, AppEndpoint.VisionScreeningHistoryScreenDetails)
                },
                // As HistoryCallback 0: the row goes from the list, then the stored screening is deleted.
                deleteVisionScreenAt = { index ->
                    list.getOrNull(index)?.let {
                        activity.viewModel.states.patientResults.value = list - it
                        activity.viewModel.deleteScreeningResult(it)
                    }
                },
            )
        }
        // The first commit's details content (ScreenContent 0, which FunctionRouter 2 builds): the chosen screening's result,
        // its send to the eye doctor (patients only, while the weekly limit allows) and its close.
        graph.composable(
            AppEndpoint.VisionScreeningHistoryScreenDetails.route,
            content = ScreenContent(activity, Ref.BooleanRef().apply { element = patientLabel.a }, screenings, details, 0),
        )
    }

    private fun screeningList() = (screenings.value as? List<*>)?.filterIsInstance<VisionScreenData>() ?: emptyList()
}
