// Stands in for the payment sheet's theme access (theme.ThemeAccess): its colors, card border and padding, taken from the Material theme in place.
package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/** The sheet's colors: [subtitle] as packed bits, [surface] as a Color. */
class PaymentColors(val subtitle: Long, val surface: Color, val border: Color, val selectedBorder: Color)

object ThemeAccess {
    @JvmStatic
    fun colors(composer: Composer): PaymentColors {
        val material = androidx.compose.material.q1_2.b(composer)
        return PaymentColors(material.onSurface.copy(alpha = 0.6f).j(), material.surface, material.onSurface.copy(alpha = 0.12f), material.primary)
    }

    /** The border of a card: the selected color when [selected], else the plain border color. */
    @JvmStatic
    fun border(selected: Boolean, composer: Composer, changed: Int): BorderStroke {
        val colors = colors(composer)
        return BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.selectedBorder else colors.border)
    }

    /** A color counts as bright when its luminance is at least half. */
    @JvmStatic
    fun isBright(color: Color): Boolean = color.luminance() >= 0.5f

    @JvmStatic
    fun outerPadding(): PaddingValues = PaddingValues(horizontal = 20.dp)
}

/** The initial value of a saveable Boolean flag: false. */
class InitialStateLambda(val id: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
