package callbacks

import app.cart.ui.LoginStep

/**
 * A click that writes into a sign-in screen state, one kind for each place that builds one. Kind 28 is the code
 * entry's back (app.cart.ui.OrderFormComposable): the screen returns to the code request, [LoginStep.Unknown].
 * Kinds 26 and 27 (the pending VisibilityIconComposable's code request) are described nowhere and not written.
 */
class StateUpdateAction(@JvmField val state: composeruntime.MutableState<Any?>, @JvmField val kind: Int) : lambdas.ClickAction {
    override fun invoke(): Any? {
        when (kind) {
            28 -> state.value = LoginStep.Unknown
            else -> throw IllegalArgumentException("StateUpdateAction kind $kind is not written")
        }
        return Unit
    }
}
