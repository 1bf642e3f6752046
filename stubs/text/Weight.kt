// Stands in for the payment sheet's font weights (text.Weight).
package text

import androidx.compose.ui.text.font.FontWeight

object Weight {
    @JvmField val subtitle: FontWeight = FontWeight.Normal
}
