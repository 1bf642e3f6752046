// Stands in for the payment sheet's field decorations (app.decor.Decorations): the leading and trailing parts of a row, recorded in the tree.
package app.decor

import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

object Decorations {
    @JvmStatic fun leading(modifier: Modifier?, composer: app.compose.Composer?, changed: Int) { UiTree.leaf("Decoration", "leading") }
    @JvmStatic fun trailing(modifier: Modifier?, composer: app.compose.Composer?, changed: Int) { UiTree.leaf("Decoration", "trailing") }
}
