package keyboard

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import app.compose.lambdas.DispatchLambda

/**
 * The repeated password's keyboard Done as OnboardingContent builds it (kind 25): the first commit's [DispatchLambda] 25, which
 * hands the step's submit whether the password and its repetition pass and the repetition's text (the same as the submit
 * button's CartItemClickHandler 20), as the keyboard action Compose's KeyboardActions takes.
 */
fun KeyboardDoneAction(onSubmit: Function3<*, *, *, *>, first: MutableState<*>, second: MutableState<*>, kind: Int): KeyboardActionScope.() -> Unit {
    val action = DispatchLambda(onSubmit, first, second, kind)
    return { action.invoke(this) }
}
