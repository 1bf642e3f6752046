package app.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.cart.PatientSignUpCallback
import app.cart.PatientSignUpContent2
import app.cart.SignUpContent
import app.cart.ui.SignUpScreens
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

/**
 * The first register page: the loading reply's frame with the help link, around the name and
 * email step (SignUpContent 0) on the three field states.
 */
@Composable
fun PatientRegisterStep1Screen(
    activity: PatientSignUpActivity,
    replyState: State<*>,
    firstName: MutableState<*>,
    lastName: MutableState<*>,
    email: MutableState<*>,
) = SignUpScreens.HelpSection(
    reply = replyState.value as ApiReply<*>?,
    onEmailLink = remember(activity) { PatientSignUpCallback(activity, 2) },
    onDrLink = { SignUpContent(firstName, lastName, email, activity, 0).invoke(currentComposer, 0) },
)

/**
 * The message opt-in page: the loading reply's frame with the help link, around the opt-in and
 * account activation ([PatientSignUpContent2] 0) on the four sign-up states.
 */
@Composable
fun PatientMsgOptInScreen(
    activity: PatientSignUpActivity,
    replyState: State<*>,
    first: MutableState<*>,
    second: MutableState<*>,
    third: MutableState<*>,
    fourth: MutableState<*>,
) = SignUpScreens.HelpSection(
    reply = replyState.value as ApiReply<*>?,
    onEmailLink = remember(activity) { PatientSignUpCallback(activity, 0) },
    onDrLink = {
        PatientSignUpContent2(activity, first as X.c0_2, second as X.c0_2, third as X.c0_2, fourth as X.c0_2, 0)
            .invoke(currentComposer, 0)
    },
)
