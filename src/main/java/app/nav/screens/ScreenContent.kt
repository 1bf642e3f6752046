/*
 * Composes the body of one navigation destination, chosen by kind: screening history, side-by-side
 * camera depth test, patient prescriptions, or account detail. The four constructor values are
 * untyped, and each branch casts them to what its screen needs. Callbacks are mostly built once
 * with remember, keyed on the objects they capture. The three screens tied to an activity also
 * install a back handler or build their own dialog actions. The account branch reads a view model
 * shared through the account management graph entry.
 */
package app.nav.screens

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.account.AccountDetailScreen
import app.accountstate.AccountManagementViewModel
import app.actions.PairedAction
import app.base.ActivityCallback
import app.base.CloseCallback
import app.base.ScopedActivityCallback
import app.base.SelectionCallback
import app.components.resultColors
import app.ui.CloseCallbackAdapter
import app.ui.HistoryScreen
import app.ui3.PrescriptionList
import app.ui.SelectionCallbackAdapter
import app.visionstate.CameraTestState
import app.visiontest.DepthPerceptionSideBySide
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.model.patient.VisionScreenData
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Navigation destination content for the vision screening history, camera vision test, patient Rx
 * and account management screens; [kind] selects which one is shown.
 */
internal class ScreenContent(
    private val first: Any,
    private val second: Any?,
    private val third: Any,
    private val fourth: Any,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /** The compiled form the nav graph's destination calls, with the composer and changed flags last. */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = invoke(scope, entry)

    /**
     * A kind paired with values of the wrong types fails with ClassCastException during
     * composition, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val activity = first as VisionScreeningHistoryActivity
                val retakeShown = second as Ref.BooleanRef
                // Reading the State value here subscribes this composition, so a new screenings
                // list recomposes the screen.
                val screenings = (third as State<List<VisionScreenData>>).value
                val showDialog = fourth as State<Boolean>
                val index = activity.viewModel.state.selectedIndex.value
                // A null selected index falls back to the first screening; an empty list or an
                // index past its end throws IndexOutOfBoundsException.
                val data = screenings[index ?: 0]
                val testResultRange = data.testResultRange
                // "blue" maps to the good colour and "yellow" to okay; any other value, such as
                // "red", falls to the low colour.
                val rangeColor = when (testResultRange) {
                    "blue" -> resultColors().palette.scoreGood
                    "yellow" -> resultColors().palette.scoreOkay
                    else -> resultColors().palette.scoreLow
                }
                val resultRange = data.testResultRange
                val isGuest = activity.viewModel.session.user?.isGuest
                // isGuest is null when there is no user, so only an explicit true chooses the
                // guest strings and a missing user gets the patient ones.
                val messageRes = if (isGuest == true) {
                    when (data.testResultRange) {
                        "blue" -> R.string.you_scored_well_guest
                        "yellow" -> R.string.you_scored_okay_guest
                        else -> R.string.it_is_recommended_guest
                    }
                } else {
                    when (data.testResultRange) {
                        "blue" -> R.string.you_scored_well_patient
                        "yellow" -> R.string.you_scored_okay_patient
                        else -> R.string.it_is_recommended_patient
                    }
                }
                // Falls back to the generic phrase when there is no eye care provider or it has no
                // business name.
                val businessName = activity.viewModel.session.ecp?.businessName ?: "your eye care provider"
                // retakeShown is a plain BooleanRef, so its element is read once per composition
                // and changing it does not trigger recomposition by itself; the result action is
                // not remembered and is rebuilt each time.
                HistoryScreen(
                    data,
                    rangeColor,
                    resultRange,
                    messageRes,
                    businessName,
                    retakeShown.element,
                    showDialog.value,
                    HistoryResultAction(retakeShown, activity, data, 1),
                    remember(activity) { HistoryCloseAction(activity, 1) },
                )
            }
            1 -> {
                // Reading the camera state value ties recomposition to each camera test state
                // change.
                val state = (fourth as State<CameraTestState>).value
                val activity = first as VisionTestActivity
                val cameraPreview = activity.cameraPreview
                val context = second as Context
                val testState = third as State<*>
                // The step action is rebuilt only when the activity, context or test state object
                // changes.
                DepthPerceptionSideBySide(
                    state,
                    cameraPreview,
                    remember(activity, context, testState) { VisionTestStepAction(activity, context, testState, 1) },
                )
                // While this destination is composed, system back goes to this action instead of
                // the default navigation.
                BackHandler(onBack = remember(activity, testState) { VisionTestBackAction(activity, testState, 1) })
            }
            2 -> {
                // Both replies may be null, since they are cast to nullable types; the history is
                // then unchecked-cast to a prescription list reply.
                val rx = (third as State<*>).value as ApiReply<*>?
                val rxHistory = (fourth as State<*>).value as ApiReply<*>?
                val activity = first as PatientRxActivity
                val coroutineScope = second as CoroutineScope
                // The edit callback is remembered separately so the row lambda below can pass just
                // the prescription id to it.
                val onEdit = remember(activity, coroutineScope) { ScopedActivityCallback(0, activity, coroutineScope) }
                PrescriptionList(
                    rx,
                    rxHistory as ApiReply<List<PatientRx>>,
                    remember(activity, coroutineScope) { PairedAction(27, activity, coroutineScope) } as () -> Unit,
                    { prescription -> onEdit(prescription.id) },
                )
                // Only the activity is the key here, so a new coroutine scope does not replace
                // this back action.
                BackHandler(onBack = remember(activity) { ActivityCallback(activity, 2) })
            }
            else -> {
                // The account detail branch expects a NavController, selection and close
                // callbacks, and a nullable Int in second.
                val navController = first as NavController
                // The account management graph entry owns the shared view model.
                val parentEntry = remember(entry) { navController.getBackStackEntry("account_management") }
                // Scoping to the parent entry gives every screen in that graph the same view model
                // instance; getBackStackEntry throws IllegalArgumentException if that route is not
                // on the back stack.
                val viewModel = hiltViewModel<AccountManagementViewModel>(parentEntry)
                val selected = viewModel.uiState.collectAsState().value.selected
                // With no selected account this destination draws nothing.
                if (selected != null) {
                    val selectionCallback = third as SelectionCallback
                    val onSelect = remember(selectionCallback) { SelectionCallbackAdapter(selectionCallback, 2) }
                    val closeCallback = fourth as CloseCallback
                    val onClose = remember(closeCallback) { CloseCallbackAdapter(closeCallback, 2) }
                    // The adapters are remembered per callback, so the detail screen gets stable
                    // lambdas while the callbacks stay the same.
                    AccountDetailScreen(selected, second as Int?, null, onSelect, onClose)
                }
            }
        }
    }
}
