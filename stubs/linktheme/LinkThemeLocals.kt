// Stands in for Link's theme colors local (linktheme.LinkThemeLocals): icon tint and text color as packed bits.
package linktheme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class LinkColors(val iconTint: Long, val textColor: Long)

object LinkThemeLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<LinkColors> = staticCompositionLocalOf { LinkColors(Color.Black.j(), Color.Black.j()) }
}
