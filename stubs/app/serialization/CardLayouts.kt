// Stands in for the payment SDK's card form field composable under the name app.serialization.CardLayouts (it records itself in the
// Compose stand-in's tree), and its card section and footer, and a part labelled with two actions (cardSection); and the not-null argument check of the credentials classes (showErrorToast).
package app.serialization

import androidx.compose.runtime.UiTree
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier

object CardLayouts {
    /** The argument check the credentials classes call under this name: [value] must not be null; [name] names it in the error. */
    @JvmStatic
    fun <T> showErrorToast(value: T?, name: String): T = requireNotNull(value) { "$name may not be null" }

    @JvmStatic
    fun cardField(enabled: Boolean, state: app.ui.form.FormFieldState, changed: Int, modifier: Modifier?, composer: compose.Composer, flags: Int) {
        UiTree.leaf("CardField", value = enabled)
    }

    /** A payment form part drawn with its [label] and two actions (ComposableBlockLambda 0's restart call), in the compiled form; it
     *  records itself with its label. */
    @JvmStatic
    fun cardSection(changed: Int, composer: compose.Composer, label: String, primary: functions.ClickAction, secondary: functions.ClickAction) {
        UiTree.leaf("cardSection", label)
    }

    /** A card: its header slot over its body and footer, inside [padding]. */
    @JvmStatic
    fun CardSection(padding: androidx.compose.foundation.layout.z0, header: functions.ComposableSlot, modifier: androidx.compose.ui.t_2?,
                    body: composables.ComposableBody, footer: composables.ComposableBody, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.foundation.layout.Column(modifier.asModifier().padding(padding)) {
            header(this, composer, 0)
            body.invoke(composer, 0)
            footer.invoke(composer, 0)
        }

    /** A card's footer line: the header slot, the line's label and value, then the trailing content. */
    @JvmStatic
    fun CardFooter(padding: androidx.compose.foundation.layout.z0, header: functions.ComposableSlot, modifier: androidx.compose.ui.t_2?,
                   item: items.ItemDescriptor, trailing: composables.ComposableBody, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.foundation.layout.Row(modifier.asModifier().padding(padding)) {
            header(this, composer, 0)
            androidx.compose.material3.Text(item.label)
            item.value?.let { androidx.compose.material3.Text(it) }
            trailing.invoke(composer, 0)
        }
}
