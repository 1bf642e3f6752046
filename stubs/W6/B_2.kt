// Stands in for Compose UI's Brush companion under its minified name W6.B_2: c is horizontalGradient(colors).
package W6

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

object B_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(colors: List<*>): LinearGradient = Brush.horizontalGradient(colors as List<Color>) as LinearGradient
}
