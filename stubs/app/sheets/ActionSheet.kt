// Stands in for the payment sheet's action sheet content (app.sheets.ActionSheet), recorded in the tree.
package app.sheets

import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

object ActionSheet {
    @JvmStatic fun content(modifier: Modifier?, composer: app.compose.Composer?, changed: Int) { UiTree.leaf("ActionSheet", "content") }
}
