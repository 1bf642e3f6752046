// Stand-in for Material 3's theme (androidx.compose.material3): colour scheme, typography, shapes and the locals
// that carry them to components.
package androidx.compose.material3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ColorScheme(
    val primary: Color, val onPrimary: Color, val primaryContainer: Color, val onPrimaryContainer: Color,
    val inversePrimary: Color, val secondary: Color, val onSecondary: Color, val secondaryContainer: Color,
    val onSecondaryContainer: Color, val tertiary: Color, val onTertiary: Color, val tertiaryContainer: Color,
    val onTertiaryContainer: Color, val background: Color, val onBackground: Color, val surface: Color,
    val onSurface: Color, val surfaceVariant: Color, val onSurfaceVariant: Color, val surfaceTint: Color,
    val inverseSurface: Color, val inverseOnSurface: Color, val error: Color, val onError: Color,
    val errorContainer: Color, val onErrorContainer: Color, val outline: Color, val outlineVariant: Color, val scrim: Color,
) {
    // The colours' bits in constructor order, under the names compiled callers use.
    @JvmField val a: Long = primary.j()
    @JvmField val b: Long = onPrimary.j()
    @JvmField val c: Long = primaryContainer.j()
    @JvmField val d: Long = onPrimaryContainer.j()
    @JvmField val e: Long = inversePrimary.j()
    @JvmField val f: Long = secondary.j()
    @JvmField val g: Long = onSecondary.j()
    @JvmField val h: Long = secondaryContainer.j()
    @JvmField val i: Long = onSecondaryContainer.j()
    @JvmField val j: Long = tertiary.j()
    @JvmField val k: Long = onTertiary.j()
    @JvmField val l: Long = tertiaryContainer.j()
    @JvmField val m: Long = onTertiaryContainer.j()
    @JvmField val n: Long = background.j()
    @JvmField val o: Long = onBackground.j()
    @JvmField val p: Long = surface.j()
    @JvmField val q: Long = onSurface.j()
    @JvmField val r: Long = surfaceVariant.j()
    @JvmField val s: Long = onSurfaceVariant.j()
    @JvmField val t: Long = surfaceTint.j()
    @JvmField val u: Long = inverseSurface.j()
    @JvmField val v: Long = inverseOnSurface.j()
    @JvmField val w: Long = error.j()
    @JvmField val x: Long = onError.j()
    @JvmField val y: Long = errorContainer.j()
    @JvmField val z: Long = onErrorContainer.j()

    /**
     * Only these thirteen colours can be replaced here; every other colour is always copied
     * unchanged, unlike Material 3's copy, which takes a parameter for every colour.
     */
    fun copy(
        primary: Color = this.primary, onPrimary: Color = this.onPrimary, primaryContainer: Color = this.primaryContainer,
        onPrimaryContainer: Color = this.onPrimaryContainer, secondary: Color = this.secondary, onSecondary: Color = this.onSecondary,
        background: Color = this.background, onBackground: Color = this.onBackground, surface: Color = this.surface,
        onSurface: Color = this.onSurface, error: Color = this.error, onError: Color = this.onError, outline: Color = this.outline,
    ) = ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
        onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
        onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim)
}

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4), onPrimary: Color = Color.White, primaryContainer: Color = Color(0xFFEADDFF),
    onPrimaryContainer: Color = Color(0xFF21005D), inversePrimary: Color = Color(0xFFD0BCFF), secondary: Color = Color(0xFF625B71),
    onSecondary: Color = Color.White, secondaryContainer: Color = Color(0xFFE8DEF8), onSecondaryContainer: Color = Color(0xFF1D192B),
    tertiary: Color = Color(0xFF7D5260), onTertiary: Color = Color.White, tertiaryContainer: Color = Color(0xFFFFD8E4),
    onTertiaryContainer: Color = Color(0xFF31111D), background: Color = Color(0xFFFFFBFE), onBackground: Color = Color(0xFF1C1B1F),
    surface: Color = Color(0xFFFFFBFE), onSurface: Color = Color(0xFF1C1B1F), surfaceVariant: Color = Color(0xFFE7E0EC),
    onSurfaceVariant: Color = Color(0xFF49454F), surfaceTint: Color = primary, inverseSurface: Color = Color(0xFF313033),
    inverseOnSurface: Color = Color(0xFFF4EFF4), error: Color = Color(0xFFB3261E), onError: Color = Color.White,
    errorContainer: Color = Color(0xFFF9DEDC), onErrorContainer: Color = Color(0xFF410E0B), outline: Color = Color(0xFF79747E),
    outlineVariant: Color = Color(0xFFCAC4D0), scrim: Color = Color.Black,
) = ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
    secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
    onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
    onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim)

/**
 * Only these twelve colours get dark defaults; every other colour, such as tertiary,
 * surfaceVariant or inversePrimary, comes from lightColorScheme's light defaults, unlike Material
 * 3, whose darkColorScheme gives every colour a dark default.
 */
fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFF), onPrimary: Color = Color(0xFF381E72), primaryContainer: Color = Color(0xFF4F378B),
    onPrimaryContainer: Color = Color(0xFFEADDFF), secondary: Color = Color(0xFFCCC2DC), onSecondary: Color = Color(0xFF332D41),
    background: Color = Color(0xFF1C1B1F), onBackground: Color = Color(0xFFE6E1E5), surface: Color = Color(0xFF1C1B1F),
    onSurface: Color = Color(0xFFE6E1E5), error: Color = Color(0xFFF2B8B5), onError: Color = Color(0xFF601410),
) = lightColorScheme(primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, secondary = secondary, onSecondary = onSecondary, background = background,
    onBackground = onBackground, surface = surface, onSurface = onSurface, error = error, onError = onError)

/**
 * Each default style sets only its font size, unlike Material 3, whose default styles also set
 * weight, line height and letter spacing.
 */
class Typography(
    val displayLarge: TextStyle = TextStyle(fontSize = 57.sp), val displayMedium: TextStyle = TextStyle(fontSize = 45.sp),
    val displaySmall: TextStyle = TextStyle(fontSize = 36.sp), val headlineLarge: TextStyle = TextStyle(fontSize = 32.sp),
    val headlineMedium: TextStyle = TextStyle(fontSize = 28.sp), val headlineSmall: TextStyle = TextStyle(fontSize = 24.sp),
    val titleLarge: TextStyle = TextStyle(fontSize = 22.sp), val titleMedium: TextStyle = TextStyle(fontSize = 16.sp),
    val titleSmall: TextStyle = TextStyle(fontSize = 14.sp), val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp), val bodySmall: TextStyle = TextStyle(fontSize = 12.sp),
    val labelLarge: TextStyle = TextStyle(fontSize = 14.sp), val labelMedium: TextStyle = TextStyle(fontSize = 12.sp),
    val labelSmall: TextStyle = TextStyle(fontSize = 11.sp),
) {
    // The styles in constructor order, under the names compiled callers use.
    @JvmField val a = displayLarge
    @JvmField val b = displayMedium
    @JvmField val c = displaySmall
    @JvmField val d = headlineLarge
    @JvmField val e = headlineMedium
    @JvmField val f = headlineSmall
    @JvmField val g = titleLarge
    @JvmField val h = titleMedium
    @JvmField val i = titleSmall
    @JvmField val j = bodyLarge
    @JvmField val k = bodyMedium
    @JvmField val l = bodySmall
    @JvmField val m = labelLarge
    @JvmField val n = labelMedium
    @JvmField val o = labelSmall
}

typealias a6_2 = Typography
typealias w0_2 = ColorScheme

class Shapes(
    val extraSmall: CornerBasedShape = RoundedCornerShape(4.dp), val small: CornerBasedShape = RoundedCornerShape(8.dp),
    val medium: CornerBasedShape = RoundedCornerShape(12.dp), val large: CornerBasedShape = RoundedCornerShape(16.dp),
    val extraLarge: CornerBasedShape = RoundedCornerShape(28.dp),
) {
    // The shapes in constructor order, under the names compiled callers use.
    @JvmField val a = extraSmall
    @JvmField val b = small
    @JvmField val c = medium
    @JvmField val d = large
    @JvmField val e = extraLarge
}

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { lightColorScheme() }

/** LocalColorScheme under the name compiled callers use. */
object y0_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }
val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }

object MaterialTheme {
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
    val typography: Typography @Composable get() = LocalTypography.current
    val shapes: Shapes @Composable get() = LocalShapes.current
}

/**
 * Only the colour scheme, shapes and typography are provided, so LocalTextStyle keeps its outer
 * value, unlike Material 3, which also provides typography.bodyLarge as the content's text style.
 */
@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(
    LocalColorScheme provides colorScheme, LocalShapes provides shapes, LocalTypography provides typography, content = content,
)

/** MaterialTheme(colorScheme, shapes, typography, content) under the name compiled callers use; [default] bits mark the values left out. */
object E2_2 {
    // A null argument takes the current local's value; the changed and default bits are ignored.
    @JvmStatic fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any, composer: androidx.compose.runtime.Composer?,
                     changed: Int, default: Int) {
        MaterialTheme(colorScheme ?: LocalColorScheme.current, shapes ?: LocalShapes.current, typography ?: LocalTypography.current) {
            androidx.compose.ui.runContent(content)
        }
    }
}
