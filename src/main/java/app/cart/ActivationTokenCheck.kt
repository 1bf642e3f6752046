/*
 * Tries to activate a user with a token. If activation fails, it asks the main view model to show
 * an alert with a single OK button; a successful activation produces no visible effect.
 */
package app.cart

import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.compose.UiHelpers
import app.tallatro.event.DialogRequestEvent
import com.velrevex.tallatro.R
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity

class ActivationTokenCheck(
    private val activity: TallatroWebViewActivity,
    private val user: String,
    private val token: String
) : suspend (Any?) -> Unit {
    /** Launched as a block (WebViewComposableHandler 5): runs [check] whatever scope it is handed. */
    override suspend fun invoke(scope: Any?) = check()

    suspend fun check() {
        // Only a false result from the suspending activateUser call raises the dialog, and both
        // its title and its message come from string resources.
        if (!activity.moAuth.activateUser(user, token)) {
            activity.mainViewModel.handleEvent(DialogRequestEvent(
                AlertDialogState(
                    true,
                    activity.getString(R.string.acc_s_activation_token_invalid_title),
                    activity.getString(R.string.acc_s_activation_token_invalid_message),
                    UiHelpers.singletonListOf(DialogButton.OK)
                )
            ))
        }
    }
}
