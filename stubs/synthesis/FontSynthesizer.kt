// Stands in for Compose's typeface synthesis (FontSynthesis_androidKt.synthesizeTypeface) under the name synthesis.FontSynthesizer.
package synthesis

import android.graphics.Typeface
import fonts.Font
import fonts.FontWeight
import androidx.compose.ui.text.font.FontStyle

object FontSynthesizer {
    /**
     * Makes [typeface], loaded for [font], bold or italic as requested when the font itself is not and
     * [synthesis] allows it (bit 1 weight, bit 2 style); bold is faked only from 600 up.
     */
    @JvmStatic
    fun synthesize(synthesis: Int, typeface: Any, font: Font, weight: FontWeight, style: FontStyle): Any {
        if (typeface !is Typeface) return typeface
        val synthesizeWeight = synthesis and 1 != 0 && weight.value >= 600 && font.weight.value < 600
        val synthesizeStyle = synthesis and 2 != 0 && style != font.style
        if (!synthesizeWeight && !synthesizeStyle) return typeface
        val finalWeight = if (synthesizeWeight) weight.value else font.weight.value
        val italic = if (synthesizeStyle) style == FontStyle.Italic else font.style == FontStyle.Italic
        return Typeface.create(typeface, finalWeight, italic)
    }
}
