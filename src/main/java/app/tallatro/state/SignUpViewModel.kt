/*
 * Drives patient sign-up. onEvent stores the password and the ECP id from earlier events and
 * starts the ECP phone search on IO. createAccount combines those stored values with the form
 * fields, and it returns an Error reply unless both were set first.
 */
package app.tallatro.state

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.auth.AccountApiImpl
import app.auth.EcpApiImpl
import app.auth2.AuthRepository
import dispatch.ApiDispatcher
import app.tallatro.event.OnCreateAccount2
import app.tallatro.event.OnEcpLink
import app.tallatro.event.OnEcpPhoneChange
import app.tallatro.event.SetPasswordEvent
import com.velrevex.tallatro.model.api.ApiReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignUpViewModel(
    application: Application,
    private val tracker: ApiDispatcher,
    val accountRepository: AccountApiImpl,
    val registrationRepository: EcpApiImpl,
    moAuth: AuthRepository) : BaseViewModel<PatientSignUpStates>(application, PatientSignUpStates()) {

    /** The states under the name the sign-up screens read them by. */
    val state: PatientSignUpStates get() = states

     suspend fun createAccount(it: OnCreateAccount2) = states.run {
        val id = ecpId.value
        val pwd = pwd.value
        when {
            // When either value is missing, Error is returned and the repository is never called.
            id == null || pwd == null -> ApiReply.Error()
            else -> viewModelScope.launch { emitLoadingCoroutine(this@SignUpViewModel) }.let { _ ->
                accountRepository.createAccount2(id, it.firstName, it.lastName, it.email, it.phone, pwd)
                    .also {
                        // The completion coroutine starts only after createAccount2 returns. The
                        // loading coroutine was launched before that call, and nothing waits for
                        // it.
                        viewModelScope.launch {
                            EmitCompleteCoroutine()
                        }
                    }
            }
        }
    }


    override fun onEvent(evt: Any?) {
        "$TAG $zTAG onEvent($evt)"
            .d
        when(evt) {
            is SetPasswordEvent -> viewModelScope.launch { EmitCartItem(evt) }
            is OnEcpPhoneChange -> viewModelScope.launch(context = Dispatchers.IO) { EcpPracticeSearch(evt) }
            is OnEcpLink -> states.run {
                // The value is assigned directly, so this case needs no coroutine.
                ecpId.value = evt.ecpId
            }
            else -> {}
        }
    }

}
