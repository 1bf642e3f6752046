package callbacks

import app.tallatro.state.CheckoutViewModel
import paymentsheet.RuleEntry

/**
 * The checkout's callbacks of the saved-methods screen: kind 2 takes the picked saved method as the selection, kind 3 leaves
 * the screen.
 */
class CheckoutCallback(private val checkout: CheckoutViewModel, private val kind: Int) : (RuleEntry) -> Unit, () -> Unit {
    override fun invoke(method: RuleEntry) {
        checkout.selection.value = method
    }

    override fun invoke() {
        checkout.navigationHandler.pop()
    }
}
