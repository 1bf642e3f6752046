package app.tallatro.nav

import app.cart.BaseActivity
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.tallatro.event.DialogResultEvent

/**
 * The root content's dialog handler (TallatroContentComposable, kind 1): the button pressed goes into
 * the dialog shown ([dialogState]'s value), which goes back to the main view model as the dialog's result.
 */
class NavDrawerLambda(val kind: Int, val activity: BaseActivity, val dialogState: androidx.compose.runtime.State<*>) : (Any?) -> Unit {
    override fun invoke(button: Any?) {
        val props = dialogState.value as AlertDialogState
        props.button = button as DialogButton?
        activity.mainViewModel.handleEvent(DialogResultEvent(props))
    }
}
