// Stands in for the payment SDK's wallet sheet under the name sheets.ActionSheet: email and card details fields, pay and cancel.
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

    /** A payment option's row: its text, a button when enabled. */
    @JvmStatic
    fun showItem(item: payments.PaymentRequest?, enabled: Boolean, text: String, elevation: Float, onClick: () -> Any?, composer: Composer, changed: Int) =
        TextButton(onClick = { runHandler(onClick) }, enabled = enabled) { Text(text) }

    /** A titled entry: title and subtitle, the whole entry clickable. */
    @JvmStatic
    fun showTitled(title: String, subtitle: String, weight: Float, onClick: () -> Any?, composer: Composer, changed: Int) =
        Column(Modifier.clickable { runHandler(onClick) }) {
            Text(title)
            Text(subtitle)
        }
}
