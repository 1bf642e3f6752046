// Stands in for the payment sheet's saved-payment-methods screen action parent (minified as app.dispatch3.ErrorContent).
package app.dispatch3

import app.options.PaymentOptionsItem
import app.selection.Selection

/** An action of the saved payment methods screen, such as AddCardPressed or ToggleEdit. */
abstract class ErrorContent {
    /** An error content's retry and close (its buttons); the screen's other actions have neither, so they do nothing. */
    open fun retry() {}
    open fun close() {}

    companion object {
        /** The entry of [items] that stands for [selection], or null when none does (or [selection] is null). */
        @JvmStatic
        fun findSelectedItem(items: List<*>, selection: Selection?): PaymentOptionsItem? =
            if (selection == null) null else items.firstOrNull { (it as PaymentOptionsItem).selection == selection } as PaymentOptionsItem?

        /** The back arrow icon, which screens reach under this minified name too. */
        @JvmStatic
        fun icon(): androidx.compose.ui.graphics.vector.ImageVector =
            androidx.compose.material.icons.materialIcon("AutoMirrored.Filled", "ArrowBack")
    }
}
