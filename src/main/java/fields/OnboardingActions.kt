package fields

import app.checkout2.ActionLambda

/** A sign-up step's field state under the name the phone and password steps (OnboardingContent) give it: [app.flow4.FieldState]. */
typealias PasswordSetupV1State = app.flow4.FieldState

/** A (kind, click) action as OnboardingContent builds its back arrow's click (kind 28): the first commit's InvokeWrapper, through
 *  [ActionLambda], as the other written (kind, click) classes build it. */
fun ClickAction(kind: Int, block: () -> Unit) = ActionLambda(kind, block)

/**
 * A click that hands [argument] to [callback] (kind 2: the practice step's link button hands on the phone held when it was
 * built, as OnboardingContent's comment says); found nowhere else in the first commit.
 */
class ArgumentAction(private val callback: (String) -> Unit, private val argument: String, private val kind: Int) : () -> Unit {
    override fun invoke() = callback(argument)
}
