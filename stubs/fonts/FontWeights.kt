// Stands in for Compose's FontWeight companion under the name fonts.FontWeights, with the weights compiled callers read.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /** FontWeight.Bold. */
    @JvmField val bold = FontWeight.Bold
}
