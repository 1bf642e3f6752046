package cart

import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.tallatro.event.UseSuggestedShippingAddyEvent
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.ui.activity.CartActivity

/**
 * The address choice dialog's answer (label 28): [pair] holds the suggested address first and the
 * entered one second; the chosen one is saved as the shipping address, which moves checkout on.
 * Any other button saves nothing.
 */
class CartDialogAction(val label: Int, val activity: Any?, val pair: Pair<*, *>) : (AlertDialogState) -> Any? {
    override fun invoke(dialog: AlertDialogState): Any? {
        val address = when (dialog.button) {
            DialogButton.USE_SUGGESTED -> pair.first
            DialogButton.KEEP_ORIGINAL -> pair.second
            else -> null
        }
        if (address is PatientShippingAddy) {
            (activity as CartActivity).viewModel.onEvent(UseSuggestedShippingAddyEvent(address))
        }
        return Unit
    }
}

/** The address choice dialog's content: the first commit's merged lambda app.checkout.SwitchLambda, whose kind 15 draws the
 *  pair's addresses as SuggestedAddressCard shows them (the entered one, then the suggested one in its card). */
typealias CartDialogContent = app.checkout.SwitchLambda
