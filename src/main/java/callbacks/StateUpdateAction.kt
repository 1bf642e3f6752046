package callbacks

import app.cart.ui.LoginStep

/**
 * A click that writes a step into the sign-in screen's step state, one kind for each place that builds one. Kinds 26
 * and 27 are the sign-in choices' two buttons (app.cart.ui.VisibilityIconComposable 3): by code, the code request
 * [LoginStep.Unknown], and by password, [LoginStep.Password]. Kind 28 is the code entry's back
 * (app.cart.ui.OrderFormComposable): the screen returns to the code request. Kind 29 is the password form's back
 * (app.flow4.ReplyLambda 1): the screen returns to the sign-in choices [LoginStep.Options].
 */
class StateUpdateAction(@JvmField val state: composeruntime.MutableState<Any?>, @JvmField val kind: Int) : lambdas.ClickAction,
    functions.ClickAction {
    @Suppress("UNCHECKED_CAST")
    constructor(state: runtime.MutableState<*>, kind: Int) : this(state as composeruntime.MutableState<Any?>, kind)

    override fun invoke(): Any? {
        when (kind) {
            26, 28 -> state.value = LoginStep.Unknown
            27 -> state.value = LoginStep.Password
            29 -> state.value = LoginStep.Options
            else -> throw IllegalArgumentException("StateUpdateAction kind $kind is not written")
        }
        return Unit
    }
}
