package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.ui.formatAddress
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.network.model.PatientShippingAddy

/** The shipping address card: its title, the address with its name line (when there is one), and modify, which runs [onShipAddyEdit]. [kind] names the card. */
class AddressCardContent(val kind: Int, val addy: PatientShippingAddy?, val onShipAddyEdit: () -> Unit) : () -> Unit {
    override fun invoke() {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.ship_shipping_addy))
            if (addy != null) Text(formatAddress(addy, true))
            TextButton(onClick = onShipAddyEdit) { Text(stringResource(R.string.ship_modify)) }
        }
    }
}

/** An over-the-counter item's card content: the first commit's merged lambda app.checkout3.ContentLambda2, whose kind 4 is it
 *  (the product's image, the item's name, pack and quantity, its price; delete hands the product to the callback). */
typealias OtcCardContent = app.checkout3.ContentLambda2
