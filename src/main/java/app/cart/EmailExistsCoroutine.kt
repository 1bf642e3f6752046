/*
 * Checks whether the typed email already has an account. It then either marks the email field
 * invalid or moves on to the next registration screen. The loading and completed states are each
 * launched in the view model's scope, around the repository call.
 */
package app.cart

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.flow4.FieldState
import app.tallatro.state.EmitCompletedStateCoroutine
import app.tallatro.state.EmitLoadingCoroutine2
import app.tallatro.state.SignUpStates
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity
import kotlinx.coroutines.launch

class EmailExistsCoroutine(
    private val activity: PatientSignUpActivity,
    private val stateFlow: MutableState<Any?>
) {
    suspend operator fun invoke() {

        val vmodel = activity.viewModel
        val email = (stateFlow.value as FieldState).value.text
        // SignUpStates carries the ecpId. Without one, the lookup is skipped and the email is
        // treated as not existing.
        val ecpId = (vmodel.states as SignUpStates).ecpId.value

        val rx = if (ecpId != null) {
            // launch returns without waiting, so this coroutine goes straight on to the repository
            // call.
            vmodel.viewModelScope.launch { EmitLoadingCoroutine2(vmodel)() }

            val r = vmodel.accountRepository.accountExists(
                ecpId = ecpId,
                email = email
            )
            vmodel.viewModelScope.launch { EmitCompletedStateCoroutine(vmodel)() }
            r
        } else ApiReply.OnSuccessNext(false)



        // A null payload changes nothing: the field stays as it is and no navigation happens.
        rx.toData()?.let { exists ->
            if (exists)
                // copy keeps the typed text and changes only validity and error, so the user can
                // correct the email in place.
                stateFlow.value = (stateFlow.value as FieldState).copy(
                    valid = false,
                    error = activity.getString(R.string.psu3_error_email_exists)
                )
            else {
                Dd.B_2.B(activity.lifecycleScope, null, null, PatientRegister2Navigation(activity, null), 3)

            }
        }
    }
}
