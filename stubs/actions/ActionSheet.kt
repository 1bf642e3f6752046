// Stands in for the payment sheet's method sheets under the name actions.ActionSheet: the saved-method list and the wallet sheet's two buttons.
package actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.runHandler
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.PaymentMethodHolder
import screens.MethodListState

object ActionSheet {
    /** The saved methods of [state] and the extra [items], each selectable; a click hands the item to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MethodListSheet(state: MethodListState, items: List<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) = Column {
        (state.methods + items).forEach { item ->
            RadioButton(selected = item == state.selected, onClick = { (onSelect as Function1<Any?, Any?>)(item) })
            Text(item.toString())
        }
    }

    /** The wallet sheet's buttons: continue and cancel. */
    @JvmStatic
    fun PaymentMethodSheet(holder: PaymentMethodHolder, onContinue: () -> Any?, onCancel: () -> Any?, composer: Composer, changed: Int) = Column {
        TextButton(onClick = { runHandler(onContinue) }) { Text("Continue") }
        TextButton(onClick = { runHandler(onCancel) }) { Text("Cancel") }
    }
}
