/*
 * Builds an app update suggestion dialog from string resources, with the short app version
 * inserted into the message, and offers cancel and continue-to-update buttons. It posts the dialog
 * to the main view model as a request and returns.
 */
package app.cart

import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.tallatro.event.DialogRequestEvent
import com.velrevex.tallatro.R

class UpdatePromptCoroutine(private val activity: BaseActivity) {
    suspend fun run() {
        val callback = activity.mainViewModel
        val title = activity.getString(R.string.app_update_suggest_title)
        // versionShort fills the format placeholder of the message resource, using the default
        // locale.
        val message = String.format(
            activity.getString(R.string.app_update_suggest),
            activity.appVersion().versionShort
        )

        //Update Now option
        val buttons = listOf(
            DialogButton.CANCEL,
            DialogButton.CONTINUE_TO_UPDATE
        )
        val dialogState = AlertDialogState(
            show = true,
            title = title,
            message = message,
            buttons = buttons,
            buttonClickListener = ActionDispatcher(activity, 4)
        )

        // This only requests the dialog; button clicks go to ActionDispatcher in variant 4.
        callback.handleEvent(DialogRequestEvent(dialogState))
    }
}
