// Stands in for the payment library's theme helpers under their minified name nc.s_2: the outer form insets (j).
package nc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object s_2 {
    /** The horizontal insets of the sheet's forms. */
    @JvmStatic fun j(): PaddingValues = PaddingValues(horizontal = 20.dp)
}
