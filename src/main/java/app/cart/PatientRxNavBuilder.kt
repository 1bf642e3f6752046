/*
 * Registers two composable destinations on a navigation graph, each with an enter transition from
 * PatientRxNavAction built with index 0 or 1. The list route renders ScreenContent from the
 * activity, scope, reorder state and items. The edit route hands PatientRxEditScreen the context
 * and every state except items. The states are held as fields, so both destinations read the same
 * MutableState objects each time they compose.
 */
package app.cart

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.tallatro.nav.AppEndpoint as PatientRxRoute
import app.nav.screens.ScreenContent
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
    override fun invoke(builder: NavGraphBuilder) {
        //Rx items list
        builder.composable(PatientRxRoute.PatientRxView.route, enterTransition = PatientRxNavAction(activity, 0) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)) {
            // ScreenContent is built with index 2 and invoked at once with the destination's scope
            // and its back-stack entry.
            ScreenContent(activity, scope, reorder, items, 2)(this, it)
        }
        builder.composable(PatientRxRoute.PatientRxEdit.route, enterTransition = PatientRxNavAction(activity, 1) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)) {
            PatientRxEditScreen(activity, context, reorder, rxItem, a11yError, a11yLoading, picker, search, patient, rxStore, btnEnabled, signature, dialogEditor, onSignatureCaptured, onRxImageUri, searchQuery, photo)
        }
    }

}
