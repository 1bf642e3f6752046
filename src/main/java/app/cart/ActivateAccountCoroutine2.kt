/*
 * Submits the sign-up form as an account-creation request and reacts to the reply. The four field
 * states are read only when invoke runs, so the request carries whatever text the fields hold at
 * that moment. A Success reply hands PatientSignUpNavigation to Dd.B_2.B together with the
 * activity's lifecycleScope. Any other reply asks the main view model to show an alert with a
 * single OK button.
 */
package app.cart

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.flow4.FieldState
import app.tallatro.event.DialogRequestEvent
import app.tallatro.event.OnCreateAccount2
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ActivateAccountCoroutine2(
    private val activity: PatientSignUpActivity,
    private val emailState: MutableState<FieldState>,
    private val nameState: MutableState<FieldState>,
    private val phoneState: MutableState<FieldState>,
    private val passwordState: MutableState<FieldState>
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled callers launch it in; the completion they pass is not kept. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        activity: PatientSignUpActivity,
        emailState: MutableState<*>,
        nameState: MutableState<*>,
        phoneState: MutableState<*>,
        passwordState: MutableState<*>,
        completion: Continuation<*>?,
    ) : this(
        activity,
        emailState as MutableState<FieldState>,
        nameState as MutableState<FieldState>,
        phoneState as MutableState<FieldState>,
        passwordState as MutableState<FieldState>,
    )

    /**
     * The scope argument is ignored, so launching through either invoke runs the same steps.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // createAccount suspends until the reply arrives, so the branch below runs only after the
        // request has finished.
        activity.viewModel.createAccount(
            OnCreateAccount2(
                emailState.value.value.text,
                nameState.value.value.text,
                phoneState.value.value.text,
                passwordState.value.value.text
            )
        ).let { rx ->
            if (rx is ApiReply.Success) {
                Dd.B_2.B(activity.lifecycleScope, null, null, PatientSignUpNavigation(activity, null), 3)

            } else {
                // Every reply other than Success lands here and gets the same fixed message;
                // nothing from the reply itself is shown to the user.
                val flow = activity.mainViewModel
                flow.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                            show = true,
                            message = activity.getString(R.string.psu7_error_activating_acct),
                            buttons = listOf(DialogButton.OK)
                        )
                    )
                )
            }
        }
    }
}
