// Stands in for the payment sheet's saved-payment-methods screen action parent (minified as app.dispatch3.ErrorContent).
package app.dispatch3

import app.options.PaymentOptionsItem
import app.selection.Selection
import androidx.compose.ui.asModifier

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

        /** The payment's error view: an error line, then try again, change of payment method and close. */
        @JvmStatic
        fun CategoryErrorContent(modifier: androidx.compose.ui.t_2?, payment: app.nav.screens.PaymentRequest, onRetry: () -> Any?, onChangePaymentMethod: () -> Any?,
                                 onClose: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
            androidx.compose.foundation.layout.Column(modifier.asModifier()) {
                androidx.compose.material3.Text("The payment could not be completed")
                androidx.compose.material3.TextButton(onClick = { onRetry() }) { androidx.compose.material3.Text("Try again") }
                androidx.compose.material3.TextButton(onClick = { onChangePaymentMethod() }) { androidx.compose.material3.Text("Change payment method") }
                androidx.compose.material3.TextButton(onClick = { onClose() }) { androidx.compose.material3.Text("Close") }
            }

        /** A form's error view: the values entered in [form] (else [previous]'s), then try again while [settings] allow edits. */
        @JvmStatic
        fun FormErrorContent(form: app.ui.form.FormState, field: app.ui.form.FormFieldState, previous: app.ui.form.FormState, settings: settings.SettingsState,
                             onRetry: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text("The form could not be submitted")
                form.fieldValues.ifEmpty { previous.fieldValues }.forEach { (key, value) -> androidx.compose.material3.Text("$key: $value") }
                if (settings.enabled) androidx.compose.material3.TextButton(onClick = { onRetry() }) { androidx.compose.material3.Text("Try again") }
            }

        /** The back arrow icon, which screens reach under this minified name too. */
        @JvmStatic
        fun icon(): androidx.compose.ui.graphics.vector.ImageVector =
            androidx.compose.material.icons.materialIcon("AutoMirrored.Filled", "ArrowBack")
    }
}
