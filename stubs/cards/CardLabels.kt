// Stands in for Stripe Link's error text (com.stripe.android.link.ui.ErrorText(text, modifier, style)) in its compiled form,
// under the name compiled callers use: the error message in a row.
package cards

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import styles.CardStyle

object CardLabels {
    /** The error [text] in a row of [modifier] (the default when bit 2 of [defaults] is set). */
    @JvmStatic
    fun render(text: String, modifier: Modifier?, style: CardStyle?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) =
        Row(if (defaults and 2 != 0 || modifier == null) Modifier else modifier) { Text(text) }
}
