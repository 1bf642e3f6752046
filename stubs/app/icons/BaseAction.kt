// Stands in for a minified Material icon accessor (app.icons.BaseAction): icon() is the menu icon of the screens' top bars.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object BaseAction {
    @JvmStatic fun icon(): ImageVector = materialIcon("Filled", "Menu")
}
