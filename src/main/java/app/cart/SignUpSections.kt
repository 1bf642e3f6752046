package app.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

// The sign-up pages' sections under the names the sign-up contents call them by.

/** The sign-up help links' navigator (PatientSignUpNavigator: its kinds 0 to 5 open the guest help). */
typealias PatientSignUpCallback = PatientSignUpNavigator

/** The practice lookup page: the practice search list for the phone field ([ApiReplyContent] 0). */
@Composable
fun EcpLookupSection(formState: State<*>, lookupState: State<*>, activity: PatientSignUpActivity) {
    ApiReplyContent(0, formState as X.c0_2, lookupState as X.c0_2, activity).invoke(currentComposer, 0)
}

/** The second register page: the mobile and password step with the phone check ([ApiReplyContent] 1). */
@Composable
fun PatientRegisterSection(formState: State<*>, registerState: State<*>, activity: PatientSignUpActivity) {
    ApiReplyContent(1, formState as X.c0_2, registerState as X.c0_2, activity).invoke(currentComposer, 0)
}

/** The consent page ([PatientSignUpContent]'s confirmation step). */
@Composable
fun ConsentContent(activity: PatientSignUpActivity) {
    PatientSignUpContent(activity, 1).invoke(currentComposer, 0)
}

/** Fixed contents of the sign-up pages and screens. */
object CategoryClickHandler {
    /** The screen slot the main content takes when a screen gives none: it shows nothing. */
    @JvmField
    val DEFAULT: rd.e_2<Any?, Any?, Any?, Any?> = object : rd.e_2<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }

    /** The account-activated page: its title and the success messages (the first commit's [app.flow4.ScreenContentLambda] 10). */
    val content: @Composable () -> Unit = { app.flow4.ScreenContentLambda(10).invoke(currentComposer, 0) }
}
