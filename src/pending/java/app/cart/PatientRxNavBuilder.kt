package app.cart

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.PatientRxRoute
import app.ui.PatientRxViewScreen
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Navigation setup — routes [PatientRxRoute.PatientRxView] (Rx items list)
 * and [PatientRxRoute.PatientRxEdit].
 */
class PatientRxNavBuilder(
    val activity: PatientRxActivity,
    val scope: CoroutineScope,
    val reorder: MutableState<*>,
    val items: MutableState<*>,
    val context: Context,
    val rxItem: MutableState<*>,
    val a11yError: MutableState<*>,
    val a11yLoading: MutableState<*>,
    val picker: MutableState<*>,
    val search: MutableState<*>,
    val patient: MutableState<*>,
    val rxStore: MutableState<*>,
    val btnEnabled: MutableState<*>,
    val signature: MutableState<*>,
    val dialogEditor: MutableState<*>,
    val onSignatureCaptured: MutableState<*>,
    val onRxImageUri: MutableState<*>,
    val searchQuery: MutableState<*>,
    val photo: MutableState<*>,
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers the list and edit destinations. The same state holders are handed to both screens,
     * so reorder is shared between them.
     */
    override fun invoke(builder: NavGraphBuilder) {
        //Rx items list
        builder.composable(PatientRxRoute.PatientRxView.route, enterTransition = RxEnterTransition(activity, 0)) {
            // The list screen only needs reorder and items. The remaining state is for the edit
            // route.
            PatientRxViewScreen(activity, scope, reorder, items)
        }
        builder.composable(PatientRxRoute.PatientRxEdit.route, enterTransition = RxEnterTransition(activity, 1)) {
            PatientRxEditScreen(activity, context, reorder, rxItem, a11yError, a11yLoading, picker, search, patient, rxStore, btnEnabled, signature, dialogEditor, onSignatureCaptured, onRxImageUri, searchQuery, photo)
        }
    }

}
