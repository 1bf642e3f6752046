// Stands in for the payment SDK's form elements (elements.*): the mandate element and styled text.
package elements

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.t_2
import androidx.compose.ui.text.TextStyle

/** A mandate shown under a payment form, naming the merchant. */
interface MandateElement {
    val merchantName: String?
}

object StyledText {
    @JvmStatic
    fun render(text: String, modifier: t_2?, color: Long, style: TextStyle?, composer: Composer, changed: Int) {
        Text(text, modifier.asModifier(), color = Color(color.toULong()), style = style ?: TextStyle.Default)
    }
}
