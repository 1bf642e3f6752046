/*
 * Creates an account from the current user's activation token and the first name, last name and
 * email in the account form. On success it shows a success message, then waits for the pending
 * activation in a separate coroutine before starting the ECP main activity. On a failed reply or a
 * missing token it shows a failure message and clears the last user. Every path ends by posting a
 * Complete loading state.
 */
package app.cart

import androidx.lifecycle.lifecycleScope
import app.tallatro.event.ScreenLoadingStateEvent
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import kotlinx.coroutines.launch

class CreateAccountCoroutine(private val activity: TallatroMainActivity) {
    suspend fun run() {
        val activationToken = activity.moAuth.currentUser?.activationIDToken
        // Both a null and an empty token take the failure branch without calling the API.
        if (!activationToken.isNullOrEmpty()) {
            //Create account
            val introAccountApi = activity.storeRepository
            // The names and email are read from the form's current input text at this moment, not
            // validated here.
            val firstname = activity.viewModel().accountForm.firstName.value.input.text
            val lastname = activity.viewModel().accountForm.lastName.value.input.text
            val email = activity.viewModel().accountForm.email.value.input.text
            val activateResponse = introAccountApi.createAccount(
                activationToken,
                firstname,
                lastname,
                email
            )

            // Any reply other than Success counts as a failure.
            if (activateResponse is ApiReply.Success) {
                TallatroMainActivity.showCreateAccountSuccess(activity)
                // Launched separately, so run goes on to hide the loading state without waiting
                // for the activation; the launch is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.pendingIntroAccountActivation().await()
                    activity.startEcpMainActivity(false)
                }
            } else {
                //unexpected responses
                TallatroMainActivity.showCreateAccountFailure(activity)
                // Clearing the last user on failure matches the missing-token branch below, so
                // both failure paths leave no remembered user.
                activity.moAuth.clearLastUser()
            }

        } else {
            TallatroMainActivity.showCreateAccountFailure(activity)
            activity.moAuth.clearLastUser()
        }

        //hide loading
        activity.mainViewModel.handleEvent(ScreenLoadingStateEvent(ApiReply.Complete()))
    }
}
