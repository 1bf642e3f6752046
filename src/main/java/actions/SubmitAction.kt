package actions

import androidx.compose.runtime.MutableState
import app.nav.screens.CartItemClickHandler

/** The mobile step's submit as OnboardingContent builds it (kind 20): the first commit's [CartItemClickHandler], with the
 *  password and repetition holders in the order the written PhoneVerificationContent hands them. */
fun SubmitAction(onSubmit: Any?, first: MutableState<*>, second: MutableState<*>, kind: Int) =
    CartItemClickHandler(onSubmit, first, second, kind)
