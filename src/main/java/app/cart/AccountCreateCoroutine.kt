/*
 * Runs as a coroutine body that reads the current user's activation token and tries to create the
 * account with it and the password typed in the sign-up form. On success it notifies the activity
 * and launches ActivateAccountCoroutine in the activity's lifecycle scope. On failure it notifies
 * the activity and clears the last user. Every branch ends by sending a Complete reply event to
 * the main view model.
 */
package app.cart

import androidx.lifecycle.lifecycleScope
import app.event.ApiReplyEvent
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Creates the account with the stored activation token and reports completion.
class AccountCreateCoroutine(val activity: TallatroMainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val user: User? = activity.moAuth.currentUser
        val activationIDToken: String? = user?.activationIDToken
        // A null or empty token takes the same failure path as a rejected request, without calling
        // the store at all.
        if (!activationIDToken.isNullOrEmpty()) {
            val password = activity.signUpViewModel.password.value.textFieldValue.text
            if (activity.storeRepository.createAccount(activationIDToken, password, null, null) is ApiReply.Success) {
                activity.onAccountCreated()
                Dd.B_2.B(activity.lifecycleScope, null, null, ActivateAccountCoroutine(activity, null), 3)
            } else {
                activity.onAccountCreationFailed()
                activity.moAuth.clearLastUser()
            }
        } else {
            activity.onAccountCreationFailed()
            activity.moAuth.clearLastUser()
        }
        activity.mainViewModel.handleEvent(ApiReplyEvent(ApiReply.Complete()))
    }
}
