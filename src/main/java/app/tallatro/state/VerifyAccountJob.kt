/*
 * Launches a viewModelScope coroutine that checks the email and phone fields in userFlows against
 * store.getUserRegistration. A successful reply either persists an active user through moAuth or
 * tries to activate an inactive one. A UserNotFound error sets the userNotFound flow. Loading
 * events go to tmpState around the request.
 */
package app.tallatro.state

import androidx.lifecycle.viewModelScope
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.tallatro.event.DialogRequestEvent
import app.tallatro.event.ScreenLoadingStateEvent
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.launch

fun MainViewModel2.verifyAccountJob() = viewModelScope.launch {
    with(userFlows) {
        // With either field invalid, the job emits nothing and makes no request.
        if (emailTextField.value.isValid && phoneTextField.value.isValid) {
            tmpState?.handleEvent(ScreenLoadingStateEvent(ApiReply.Loading()))
            val email = emailTextField.value.value.text
            val telephone = phoneTextField.value.value.text
            val apiReply = store.getUserRegistration(email = email,
                                                     phoneNumber = telephone)
            when (apiReply) {
                is ApiReply.OnSuccessNext -> {
                    val user = apiReply.toData()
                    // A null user also fails this test; its id and token are then null, so nothing
                    // happens.
                    if (user?.isActive == true) {
                        // Persist User.
                        moAuth.persistUser(user)
                    } else {
                        val tallatroEcpId = user?.tallatroEcpId
                        val activationToken = user?.activationToken
                        // Activation needs both id and token; if either is missing, the user is
                        // neither persisted nor activated.
                        if (tallatroEcpId != null && activationToken != null) {
                            val success = moAuth.activateUser(tallatroEcpId, activationToken)
                            // On failure, an OK-only alert with the invalid-token strings is sent
                            // to tmpState.
                            if (!success) {
                                tmpState?.handleEvent(DialogRequestEvent(AlertDialogState(isVisible = true,
                                                                                          dialogTitle = application.resources.getString(R.string.acc_s_activation_token_invalid_title),
                                                                                          dialogMessage = application.resources.getString(R.string.acc_s_activation_token_invalid_message),
                                                                                          dialogButtons = listOf(
                                                                                             DialogButton.OK
                                                                                          ))))
                            }
                        }
                    }
                }
                is ApiReply.Error -> {
                    when (apiReply.errorType) {
                        // Other error types, and replies that are neither success nor error, are
                        // ignored.
                        ApiErrorType.UserNotFound -> {
                            userNotFound.emit(true)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
            // Reached after each when branch, so the loading state is completed whatever the
            // reply.
            tmpState?.handleEvent(ScreenLoadingStateEvent(ApiReply.Complete()))
        }
    }
}
