package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.ui.CartSummaryRow
import app.cart.ui.formatAddress
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.v2.store.CartItem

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

/** An over-the-counter item's card: its summary row with the product's first image, then delete, which hands [onDelete] the item. [kind] names the card. */
class OtcCardContent(val product: OtcProduct?, val cartItem: CartItem, val onDelete: Function1<*, *>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        Column(Modifier.fillMaxWidth()) {
            CartSummaryRow(cartItem, null, product?.images?.firstOrNull()?.url, currentComposer, 0)
            TextButton(onClick = { (onDelete as (Any?) -> Any?)(cartItem) }) { Text(stringResource(R.string.cart_btn_label_delete)) }
        }
    }
}
