package app.history

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.tallatro.nav.AppEndpoint
import app.ui3.VisionScreens
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.patient.VisionScreenData

/**
 * The screening history's navigation graph: the list of [screenings], from which a new screening starts, a screening is
 * deleted, or one is chosen ([showDetails] then set, [details] holding it).
 */
class HistoryContentLambda(
    @JvmField val activity: VisionScreeningHistoryActivity,
    @JvmField val screenings: State<*>,
    @JvmField val showDetails: kotlin.jvm.internal.t_2,
    @JvmField val details: State<*>,
    @JvmField val kind: Int,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable(AppEndpoint.VisionScreeningHistory.route) {
            val list = (screenings.value as? List<*>)?.filterIsInstance<VisionScreenData>() ?: emptyList()
            VisionScreens.ScreeningHistory(
                list,
                goToVisionScreening = { activity.moNavi.navigate(activity, AppEndpoint.VisionTestInstructionsActivity) },
                goToScreeningDetails = { showDetails.a = true },
                deleteVisionScreenAt = { index -> list.getOrNull(index)?.let { activity.viewModel.deleteScreeningResult(it) } },
            )
        }
    }
}
