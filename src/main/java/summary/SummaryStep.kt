package summary

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import app.tallatro.state.ReturnItem
import forms.ShipmentOptionText
import app.tallatro.state.ReturnsSummary
import app.tallatro.state.PaymentMethod
import com.velrevex.tallatro.R

/**
 * The return's review step: the items, the shipment option, the reason, the address line and the payment method, and the
 * fees. The payment method is typed by the first commit's restart of this step (app/ui/DeferredContent kind 8:
 * List, ShipmentOption, String, String, PaymentMethod, ReturnsSummary, modifier); its display name is shown.
 */
@Suppress("UNUSED_PARAMETER")
fun SummaryStep(items: List<ReturnItem>?, selectedItem: Any?, messageText: String?, displayName: String?, details: PaymentMethod?,
                payment: ReturnsSummary?, modifier: t_2?, composer: Composer?, changed: Int) {
    Column(modifier as? Modifier ?: Modifier) {
        Text(stringResource(R.string.returns_review_return_items))
        items?.forEach { Text("${it.name} x${it.quantity}") }
        Text(stringResource(R.string.returns_review_shipping))
        if (selectedItem != null) ShipmentOptionText(selectedItem)
        Text(stringResource(R.string.returns_review_reason))
        if (messageText != null) Text(messageText)
        Text(stringResource(R.string.returns_review_contact_details))
        if (displayName != null) Text(displayName)
        if (details != null) Text(details.displayName)
        if (payment != null) {
            Text(stringResource(R.string.returns_review_summary))
            Text(payment.subTotal.toPlainString())
            Text(stringResource(R.string.returns_review_handling_fee))
            Text(payment.handlingFee.toPlainString())
        }
    }
}
