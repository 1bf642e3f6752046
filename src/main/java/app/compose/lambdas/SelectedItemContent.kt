/*
 * Renders one selected payment row as a three-argument composable. It takes the item, the composer
 * and the change flags, derives whether the row is enabled from the holder's current state, and
 * hands these with a cached click callback to ComponentKit.selectedItemRow.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.nav.screens.PaymentRequest
import app.ui.components.ComponentKit

class SelectedItemContent(
    val stateHolder: PaymentMethodHolder,
    val label: String,
    val labelWeight: Float,
    val onSelect: Function1<*, *>
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selectedItem = p1 as PaymentRequest
        val composer = p2 as ComposerImpl
        val changed = (p3 as Number).toInt()
        // Read on every call, so the row is disabled whenever the current state reports
        // processing.
        val isEnabled = !stateHolder.currentState().isProcessing
        composer.f0(-2036483368)
        val onSelect = this.onSelect
        val callbackChanged = composer.g(onSelect)
        var onClick = composer.T()
        // A new SelectItemCallback is built and given to composer.q0 only when composer.g returns
        // true for onSelect or composer.T() gives Composer.Empty.
        if (callbackChanged || onClick === Composer.Empty) {
            onClick = SelectItemCallback(onSelect, 0)
            composer.q0(onClick)
        }
        composer.r(false)
        ComponentKit.selectedItemRow(
            selectedItem,
            isEnabled,
            label,
            labelWeight,
            onClick as () -> Unit,
            composer,
            changed and 14
        )
        return Unit
    }
}
