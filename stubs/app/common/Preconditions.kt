// Stands in for a payment sheet part under the name app.common.Preconditions (render), recorded in the tree.
package app.common

import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

object Preconditions {
    @JvmStatic fun render(modifier: Modifier?, composer: app.compose.Composer?, changed: Int) { UiTree.leaf("PaymentSheetPart", "render") }
}
