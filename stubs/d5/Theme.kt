// Stands in for a compiled theme's minified names d5.*: the Material colour scheme (c_2) and its local (d_2.a), the text styles holder (e_2, b its Material typography) and its local (f_2.a).
package d5

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

typealias c_2 = ColorScheme

object d_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}

class e_2(@JvmField val b: Typography)

object f_2 {
    /** Until a screen provides one, the text styles of the app's default theme. */
    @JvmField val a: ProvidableCompositionLocal<e_2> = staticCompositionLocalOf { e_2(app.theme.BrandedTheme().typography.material) }
}
