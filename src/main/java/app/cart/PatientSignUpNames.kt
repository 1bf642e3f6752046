package app.cart

import androidx.compose.runtime.MutableState
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

/** The sign-up reply's content over its four field states ([PatientSignUpContent2], by index) in the form the sign-up route builds it. */
fun PatientSignUpContent(
    activity: PatientSignUpActivity, firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>,
    fourthState: MutableState<*>, index: Int,
) = PatientSignUpContent2(activity, firstState as X.c0_2, secondState as X.c0_2, thirdState as X.c0_2, fourthState as X.c0_2, index)
