// Stands in for Compose's platform typeface factory (PlatformTypefaces) under the name platform.PlatformTypefaces.
package platform

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object PlatformTypefaces {
    /** The system typeface of the generic family [name] (null for the default one) at [weight] and [style]. */
    @JvmStatic
    fun create(name: String?, weight: FontWeight, style: FontStyle): Typeface {
        val family = if (name.isNullOrEmpty()) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL)
        return Typeface.create(family, weight.weight, style == FontStyle.Italic)
    }
}
