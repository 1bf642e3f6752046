// Stands in for the payment sheet's saved payment methods screen under the name screens.PaymentMethodsScreen.
// Internal like the state it shows (Java sees it as public).
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import app.payment.PaymentMethodsState
import menuactions.MenuActionType

internal object PaymentMethodsScreen {
    /** The payment options of [state], marked while editing ([mode] Edit), and whether it is processing. */
    @JvmStatic
    fun MethodsContent(state: PaymentMethodsState, mode: MenuActionType, modifier: t_2?, composer: Composer, changed: Int) =
        Column(modifier.asModifier()) {
            val ui = state.uiState.value
            ui.paymentOptionsItems.forEach { Text(if (mode == MenuActionType.Edit && ui.canRemove) "$it (remove)" else it.toString()) }
            if (ui.isProcessing) Text("Processing")
        }
}
