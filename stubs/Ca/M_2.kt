// Stands in for the payment sheet's composable lambdas under their minified name Ca.M_2: the sheet's top bar (kind 6), the
// complete flow's body (kind 5) and the custom flow's body (kind 4).
package Ca

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class M_2(private val kind: Int, private val viewModel: Ob.c_2, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> app.util2.CategoryGrid.SheetBody(viewModel, Lb.V0_2.Custom, Modifier, second as ScrollState)
            5 -> app.util2.CategoryGrid.SheetBody(viewModel, Lb.V0_2.Complete, Modifier, second as ScrollState)
            // The top bar: the stand-in sheet has none to draw.
            else -> {}
        }
    }
}
