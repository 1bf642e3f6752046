// Stands in for the payment sheet's payment section composable under the name app.payment.PaymentSectionContent; it records itself in
// the Compose stand-in's tree.
package app.payment

import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

/** [color] is the boxed Color Java callers pass. */
object PaymentSectionContent {
    @JvmStatic
    fun paymentSection(enabled: Boolean, changed: Int, color: Any?, modifier: Modifier?, composer: compose.Composer, flags: Int) {
        UiTree.leaf("PaymentSection", value = enabled)
    }
}
