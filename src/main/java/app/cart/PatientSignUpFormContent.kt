/*
 * Renders the help section for one of two sign-up form screens, chosen by screenId. Screen 0 shows
 * the ECP lookup section backed by the collected ECP list state. Any other value shows the patient
 * registration section backed by the collected phone-validity state. Both read the reply as a
 * nullable ApiReply and pass a PatientSignUpCallback whose mode differs per screen.
 */
package app.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.cart.ui.SignUpScreens
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

@Composable
internal fun PatientSignUpFormContent(
    screenId: Int,
    apiReplyState: State<*>,
    formState: State<*>,
    activity: PatientSignUpActivity
) {
    when (screenId) {
        0 -> {
            // collectAsState subscribes during composition, so this screen recomposes whenever the
            // ECP flow emits.
            val lookupState = activity.viewModel.state.ecps.collectAsState()
            SignUpScreens.HelpSection(
                reply = apiReplyState.value as ApiReply<*>?,
                onEmailLink = remember(activity) { PatientSignUpCallback(activity, 1) },
                onDrLink = { EcpLookupSection(formState, lookupState, activity) }
            )
        }
        else -> {
            val registerState = activity.viewModel.state.patientPhoneValid.collectAsState()
            SignUpScreens.HelpSection(
                reply = apiReplyState.value as ApiReply<*>?,
                showWebLink = false,
                showPhoneLink = false,
                onEmailLink = remember(activity) { PatientSignUpCallback(activity, 4) },
                onDrLink = { PatientRegisterSection(formState, registerState, activity) }
            )
        }
    }
}
