package cart

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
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

/** The address choice dialog's content (label 15): the suggested address above the entered one. */
class CartDialogContent(val label: Int, val pair: Pair<*, *>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            (pair.first as PatientShippingAddy?)?.let { Text(addressText(it)) }
            (pair.second as PatientShippingAddy?)?.let { Text(addressText(it)) }
        }
    }

    private fun addressText(address: PatientShippingAddy) =
        (address.street + "${address.city}, ${address.state} ${address.postal}").joinToString("\n")
}
