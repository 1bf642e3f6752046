/*
 * Draws a screen inside the navigation drawer: on each call it reads the current values of six
 * mutable states and passes them, with the scaffold, sheet, snackbar and callback values captured
 * at construction, to BaseActivity.renderScreen. Each state's value is cast to the type
 * renderScreen takes, so whoever fills the states must store those types.
 */
package app.cart

import app.tallatro.event.ScreenContentState
import app.tallatro.event.TopBarBuilder
import com.velrevex.tallatro.model.api.ApiReply

/**
 * The screen drawn inside the navigation drawer: the same renderScreen call as ScreenContentLambda's direct path, from the
 * same states, with the snackbar state as the dialog colors.
 */
class OrderState(
    private val activity: BaseActivity,
    private val enabled: Boolean,
    private val scaffoldState: androidx.compose.material3.V_2,
    private val sheetContent: functions.ComposableSlot,
    private val elevation: Float,
    private val showDialog: Boolean,
    private val clickAction: functions.ClickAction,
    private val content: functions.ComposableLambda,
    private val snackbarState: androidx.compose.material3.Z1_2,
    private val paddingState: composable.ComposableBlock,
    private val replyState: composestate.MutableState<*>,
    private val topBarState: composestate.MutableState<*>,
    private val screenState: composestate.MutableState<*>,
    private val layoutState: composestate.MutableState<*>,
    private val stepState: composestate.MutableState<*>,
    private val flagState: composestate.MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as androidx.compose.runtime.ComposerImpl
        // The composer's check gets bit 0 of changed and whether its low two bits differ from 2.
        // For example, changed = 3 passes 1 and true, while changed = 2 passes 0 and false;
        // renderScreen runs only when the check returns true.
        if (impl.W((changed as Int) and 1, (changed and 3) != 2)) {
            // stepState is cast to Int?, so it may hold null; the others are cast to non-null
            // types.
            activity.renderScreen(true, replyState.value as ApiReply<*>, topBarState.value as TopBarBuilder,
                screenState.value as ScreenContentState, scaffoldState, sheetContent, elevation,
                layoutState.value as androidx.compose.material3.v4_2, showDialog, stepState.value as Int?, clickAction, content,
                flagState.value as Boolean, snackbarState, paddingState, impl, 6, 3072)
        } else {
            impl.Z()
        }
        return Unit
    }
}
