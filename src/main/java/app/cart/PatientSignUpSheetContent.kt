/*
 * Renders the help section for one of two sheet screens, chosen by screenId; both read the reply
 * state as a nullable ApiReply. Screen 0 uses the shared CategoryClickHandler.content as its body
 * with callback mode 3. Any other value shows the consent content with callback mode 5.
 */
package app.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.cart.ui.SignUpScreens
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

@Composable
internal fun PatientSignUpSheetContent(
    screenId: Int,
    apiReplyState: State<*>,
    activity: PatientSignUpActivity
) {
    when (screenId) {
        0 -> {
            SignUpScreens.HelpSection(
                reply = apiReplyState.value as ApiReply<*>?,
                onEmailLink = remember(activity) { PatientSignUpCallback(activity, 3) },
                onDrLink = CategoryClickHandler.content
            )
        }
        else -> {
            SignUpScreens.HelpSection(
                reply = apiReplyState.value as ApiReply<*>?,
                onEmailLink = remember(activity) { PatientSignUpCallback(activity, 5) },
                onDrLink = { ConsentContent(activity) }
            )
        }
    }
}
