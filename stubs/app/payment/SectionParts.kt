// Stands in for the payment sheet's section parts (app.payment.SectionParts): a section's header, recorded in the tree.
package app.payment

import androidx.compose.runtime.UiTree
import androidx.compose.ui.Modifier

object SectionParts {
    @JvmStatic fun header(modifier: Modifier?, composer: app.compose.Composer?, changed: Int) { UiTree.leaf("SectionHeader", "header") }
}
