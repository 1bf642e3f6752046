package toggles

import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import app.cart.ui.ContactLensParameters
import app.cart.ui.formatAddress
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.TallatroCartItem

/** Details shown under a toggle or in a card, by [kind]: 19, a contact lens order item's parameters; 20, an address with its name line. */
class DetailContent(val kind: Int, val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> ContactLensParameters(value as TallatroCartItem, currentComposer, 0)
            20 -> Text(formatAddress(value as PatientShippingAddy, true))
        }
    }
}
