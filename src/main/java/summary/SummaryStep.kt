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
import com.velrevex.tallatro.R

/** The return's review step: the items, the shipment option, the reason, the address and contact lines and the fees. */
@Suppress("UNUSED_PARAMETER")
fun SummaryStep(items: List<ReturnItem>?, selectedItem: Any?, messageText: String?, displayName: String?, details: String,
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
        Text(details)
        if (payment != null) {
            Text(stringResource(R.string.returns_review_summary))
            Text(payment.subTotal.toPlainString())
            Text(stringResource(R.string.returns_review_handling_fee))
            Text(payment.handlingFee.toPlainString())
        }
    }
}
