package app.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.nav.screens.CartItemClickHandler
import app.tallatro.nav.AppEndpoint
import app.theme.appTheme
import app.ui3.VisionScreens
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.patient.VisionScreenData
import kotlin.jvm.internal.Ref

/**
 * The screening history's navigation graph: the list of [screenings], from which a new screening starts, a screening is
 * deleted, or one is chosen, and the chosen one's details, from which a patient ([patientLabel] set) sends it to the eye
 * doctor.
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
                goToVisionScreening = { activity.moNavi.navigate(activity, AppEndpoint.VisionTestInstructionsActivity) },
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
        graph.composable(AppEndpoint.VisionScreeningHistoryScreenDetails.route) {
            screeningList().getOrNull(activity.viewModel.state.selectedIndex.value ?: 0)?.let { ScreeningDetails(it) }
        }
    }

    private fun screeningList() = (screenings.value as? List<*>)?.filterIsInstance<VisionScreenData>() ?: emptyList()

    /** A screening's result with the next steps for its range; an unsent one can be sent while the weekly limit allows,
     * and once sent shows when. */
    @Composable
    private fun ScreeningDetails(data: VisionScreenData) {
        val canSend = activity.viewModel.states.canSendResult.collectAsState().value
        // Read so that the details show the sent date once a send has ended.
        activity.viewModel.states.sendStatus.collectAsState().value
        val colors = appTheme().colors
        val tint = when (data.testResultRange) { "blue" -> colors.resultBlue; "yellow" -> colors.resultYellow; else -> colors.resultOther }
        val nextSteps = when (data.testResultRange) {
            "blue" -> if (patientLabel.a) R.string.you_scored_well_patient else R.string.you_scored_well_guest
            "yellow" -> if (patientLabel.a) R.string.you_scored_okay_patient else R.string.you_scored_okay_guest
            else -> if (patientLabel.a) R.string.it_is_recommended_patient else R.string.it_is_recommended_guest
        }
        val provider = activity.viewModel.state.ecp?.businessName ?: "your eye care provider"
        val isPatient = Ref.BooleanRef().apply { element = patientLabel.a }
        VisionScreens.ResultDetails(
            data, tint, data.testResultRange, nextSteps, provider, patientLabel.a, canSend,
            CartItemClickHandler(isPatient, activity, data, 1),
        ) { activity.moNavi.handleBackPressed(activity) }
    }
}
