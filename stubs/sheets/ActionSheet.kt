// Stands in for the payment SDK's wallet sheet under the name sheets.ActionSheet: email and card details fields, pay and cancel, and
// Link's wallet body (showOrder, showForm). SummaryContent is the app's return review step under this name.
package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.runHandler
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.compose.lambdas.PaymentMethodHolder
import androidx.compose.ui.Modifier

object ActionSheet {
    /** The sheet: each edit of the email or the card details goes to its handler; pay and cancel run theirs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Show(holder: PaymentMethodHolder, onEmailChange: Function1<*, *>, onPaymentDetailsChange: Function1<*, *>, onPay: () -> Any?,
             onCancel: () -> Any?, composer: Composer, changed: Int) = Column {
        var email by remember { mutableStateOf("") }
        var details by remember { mutableStateOf("") }
        OutlinedTextField(email, { email = it; (onEmailChange as Function1<Any?, Any?>)(it) }, label = { Text("Email") })
        OutlinedTextField(details, { details = it; (onPaymentDetailsChange as Function1<Any?, Any?>)(it) }, label = { Text("Card details") })
        TextButton(onClick = { runHandler(onPay) }) { Text("Pay") }
        TextButton(onClick = { runHandler(onCancel) }) { Text("Cancel") }
    }

    /**
     * The wallet's body (Link's wallet screen, in the compiled form with the modifier first): collapsed, the selected payment
     * details, a tap expanding the list ([setExpanded]); expanded, every item of the state, a tap handing it to [onItemSelected],
     * and the add button ([onAddNew]); then the state's error and the primary button ([onPrimaryButtonClick], not while
     * processing). The expiry and cvc controllers and the edit, default, removal and last two handlers are taken as passed.
     */
    @JvmStatic
    fun showOrder(modifier: Modifier.Companion, state: PaymentMethodHolder, isExpanded: Boolean, expiryDateController: app.ui.form.FormState,
                  cvcController: app.dispatch3.KeyboardController, setExpanded: Function1<*, *>, onItemSelected: Function1<*, *>,
                  onAddNew: () -> Any?, onEdit: Function1<*, *>, onSetDefault: Function1<*, *>, onRemove: Function1<*, *>,
                  onPrimaryButtonClick: () -> Any?, onEighth: Function1<*, *>, onNinth: Function1<*, *>, composer: Composer, changed: Int,
                  changed1: Int) = Column(modifier) { walletBody(state, isExpanded, setExpanded, onItemSelected, onAddNew, onPrimaryButtonClick) }

    /** The same wallet body in its compiled form without the modifier and the field controllers (the same handlers in the same order). */
    @JvmStatic
    fun showForm(state: PaymentMethodHolder, isExpanded: Boolean, setExpanded: Function1<*, *>, onItemSelected: Function1<*, *>,
                 onAddNew: () -> Any?, onEdit: Function1<*, *>, onSetDefault: Function1<*, *>, onRemove: Function1<*, *>,
                 onPrimaryButtonClick: () -> Any?, onEighth: Function1<*, *>, onNinth: Function1<*, *>, composer: Composer, changed: Int,
                 changed1: Int) = Column { walletBody(state, isExpanded, setExpanded, onItemSelected, onAddNew, onPrimaryButtonClick) }

    @Suppress("UNCHECKED_CAST")
    private fun walletBody(state: PaymentMethodHolder, isExpanded: Boolean, setExpanded: Function1<*, *>, onItemSelected: Function1<*, *>,
                           onAddNew: () -> Any?, onPrimaryButtonClick: () -> Any?) {
        if (isExpanded) {
            state.items.forEach { item ->
                TextButton(onClick = { (onItemSelected as Function1<Any?, Any?>)(item) }) { Text(item.toString()) }
            }
            TextButton(onClick = { runHandler(onAddNew) }) { Text("Add a payment method") }
        } else {
            TextButton(onClick = { (setExpanded as Function1<Any?, Any?>)(true) }) { Text(state.selectedItem.toString()) }
        }
        state.errorMessage?.let { Text(it.toString()) }
        TextButton(onClick = { runHandler(onPrimaryButtonClick) }, enabled = !state.isProcessing) { Text(state.primaryButtonLabel.toString()) }
    }

    /** A payment option's row: its text, a button when enabled. */
    @JvmStatic
    fun showItem(item: payments.PaymentRequest?, enabled: Boolean, text: String, elevation: Float, onClick: () -> Any?, composer: Composer, changed: Int) =
        TextButton(onClick = { runHandler(onClick) }, enabled = enabled) { Text(text) }

    /**
     * The app's return review step (summary.SummaryStep) under the name and in the compiled form its restart lambda, the
     * first commit's app/ui/DeferredContent kind 8, calls it by.
     */
    @JvmStatic
    fun SummaryContent(items: List<*>?, shipmentOption: app.tallatro.state.ShipmentOption?, reason: String?, address: String?,
                       paymentMethod: app.tallatro.state.PaymentMethod?, returnsSummary: app.tallatro.state.ReturnsSummary?,
                       modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int) =
        @Suppress("UNCHECKED_CAST")
        summary.SummaryStep(items as List<app.tallatro.state.ReturnItem>?, shipmentOption, reason, address, paymentMethod, returnsSummary, modifier,
            composer, changed)

    /** A titled entry: title and subtitle, the whole entry clickable. */
    @JvmStatic
    fun showTitled(title: String, subtitle: String, weight: Float, onClick: () -> Any?, composer: Composer, changed: Int) =
        Column(Modifier.clickable { runHandler(onClick) }) {
            Text(title)
            Text(subtitle)
        }
}
