// Stands in for the payment SDK's card form field composable under the name app.serialization.CardLayouts; it records itself in the
// Compose stand-in's tree.
package app.serialization

import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

object CardLayouts {
    @JvmStatic
    fun cardField(enabled: Boolean, state: app.ui.form.FormFieldState, changed: Int, modifier: Modifier?, composer: compose.Composer, flags: Int) {
        UiTree.leaf("CardField", value = enabled)
    }
}
