// Stands in for the payment sheet's AddCardTab (Stripe's SavedPaymentMethodTabLayoutUI.kt: the "+ Add" tab of the saved
// payment methods row, taking the tab width, whether it is enabled, the add-card click and a modifier) in compiled form, under
// the name app.payment.SheetComponents.sheetContent that the first commit's restart block ContentLambda1 calls; matched by its
// parameter types (float, boolean, () -> Unit, Modifier), the one composable of that shape in the served paymentsheet 20.47.3.
// As that library draws it: a tab of the given width labelled "+ Add" that runs the click when enabled.
package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SheetComponents {
    @JvmStatic
    fun sheetContent(width: Float, isEnabled: Boolean, onAddCardPressed: functions.ClickAction, modifier: Modifier, composer: Composer?, changed: Int) {
        Column(modifier.width(Dp(width)).clickable(enabled = isEnabled) { onAddCardPressed.invoke() }) {
            Text("+ Add")
        }
    }
}
