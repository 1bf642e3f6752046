// Stands in for Material 3's TypographyTokens (minified W.L_2): the baseline text styles, by token name.
package W

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * Fields run body, display, headline, label, title, each large to small, read from one default
 * Typography.
 */
object L_2 {
    private val baseline = Typography()
    @JvmField val a: TextStyle = baseline.bodyLarge
    @JvmField val b: TextStyle = baseline.bodyMedium
    @JvmField val c: TextStyle = baseline.bodySmall
    @JvmField val d: TextStyle = baseline.displayLarge
    @JvmField val e: TextStyle = baseline.displayMedium
    @JvmField val f: TextStyle = baseline.displaySmall
    @JvmField val g: TextStyle = baseline.headlineLarge
    @JvmField val h: TextStyle = baseline.headlineMedium
    @JvmField val i: TextStyle = baseline.headlineSmall
    @JvmField val j: TextStyle = baseline.labelLarge
    @JvmField val k: TextStyle = baseline.labelMedium
    @JvmField val l: TextStyle = baseline.labelSmall
    @JvmField val m: TextStyle = baseline.titleLarge
    @JvmField val n: TextStyle = baseline.titleMedium
    @JvmField val o: TextStyle = baseline.titleSmall
}
