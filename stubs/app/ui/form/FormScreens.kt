// Stands in for the payment SDK's form parts under the names app.ui.form.*: a form field's state, a form event and the form screen
// composable, which records itself in the Compose stand-in's tree.
package app.ui.form

import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

open class FormFieldState

open class FormEvent

object FormScreen {
    @JvmStatic
    fun formContent(event: FormEvent, enabled: Boolean, modifier: Modifier?, composer: compose.Composer, changed: Int, defaults: Int) {
        UiTree.leaf("FormScreen", value = enabled)
    }
}
