// Stand-in for Material (2) (androidx.compose.material): theme values and Text, recorded like Material 3's.
package androidx.compose.material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class Colors(
    val primary: Color, val primaryVariant: Color, val secondary: Color, val secondaryVariant: Color, val background: Color,
    val surface: Color, val error: Color, val onPrimary: Color, val onSecondary: Color, val onBackground: Color,
    val onSurface: Color, val onError: Color, val isLight: Boolean,
) {
    /** onSurface bits (compiled callers' name). */
    fun f(): Long = onSurface.j()
    /** primary bits (compiled callers' name: a progress indicator's colour). */
    fun g(): Long = primary.j()
    /** primary bits (compiled callers' name). */
    fun i(): Long = primary.j()
    /** surface bits (compiled callers' name). */
    fun j(): Long = surface.j()
    /** isLight (compiled callers' name). */
    fun k(): Boolean = isLight
    /** onBackground bits (compiled callers' name). */
    fun c(): Long = onBackground.j()
}

typealias g0_2 = Colors

fun lightColors(
    primary: Color = Color(0xFF6200EE), primaryVariant: Color = Color(0xFF3700B3), secondary: Color = Color(0xFF03DAC6),
    secondaryVariant: Color = Color(0xFF018786), background: Color = Color.White, surface: Color = Color.White,
    error: Color = Color(0xFFB00020), onPrimary: Color = Color.White, onSecondary: Color = Color.Black,
    onBackground: Color = Color.Black, onSurface: Color = Color.Black, onError: Color = Color.White,
) = Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary,
    onBackground, onSurface, onError, true)

/**
 * Each default style sets only a font size, while the library's Material typography also gives
 * weights and letter spacing, h1 for example being light with negative spacing.
 */
class Typography(
    val h1: TextStyle = TextStyle(fontSize = 96.sp), val h2: TextStyle = TextStyle(fontSize = 60.sp),
    val h3: TextStyle = TextStyle(fontSize = 48.sp), val h4: TextStyle = TextStyle(fontSize = 34.sp),
    val h5: TextStyle = TextStyle(fontSize = 24.sp), val h6: TextStyle = TextStyle(fontSize = 20.sp),
    val subtitle1: TextStyle = TextStyle(fontSize = 16.sp), val subtitle2: TextStyle = TextStyle(fontSize = 14.sp),
    val body1: TextStyle = TextStyle(fontSize = 16.sp), val body2: TextStyle = TextStyle(fontSize = 14.sp),
    val button: TextStyle = TextStyle(fontSize = 14.sp), val caption: TextStyle = TextStyle(fontSize = 12.sp),
    val overline: TextStyle = TextStyle(fontSize = 10.sp),
) {
    // The styles in constructor order, under the names compiled callers use.
    @JvmField val a = h1
    @JvmField val b = h2
    @JvmField val c = h3
    @JvmField val d = h4
    @JvmField val e = h5
    @JvmField val f = h6
    @JvmField val g = subtitle1
    @JvmField val h = subtitle2
    @JvmField val i = body1
    @JvmField val j = body2
    @JvmField val k = button
    @JvmField val l = caption
    @JvmField val m = overline

    fun copy(h1: TextStyle = this.h1, h2: TextStyle = this.h2, h3: TextStyle = this.h3, h4: TextStyle = this.h4,
             h5: TextStyle = this.h5, h6: TextStyle = this.h6, subtitle1: TextStyle = this.subtitle1,
             subtitle2: TextStyle = this.subtitle2, body1: TextStyle = this.body1, body2: TextStyle = this.body2,
             button: TextStyle = this.button, caption: TextStyle = this.caption, overline: TextStyle = this.overline) =
        Typography(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline)
}

class Shapes(
    val small: CornerBasedShape = RoundedCornerShape(4.dp),
    val medium: CornerBasedShape = RoundedCornerShape(4.dp),
    val large: CornerBasedShape = RoundedCornerShape(0.dp),
) {
    fun copy(small: CornerBasedShape = this.small, medium: CornerBasedShape = this.medium, large: CornerBasedShape = this.large) =
        Shapes(small, medium, large)
}

val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { lightColors() }
val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }
val LocalContentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Black }
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = staticCompositionLocalOf { TextStyle.Default }

/** LocalColors under the name compiled callers use. */
object i0_2 {
    @JvmField val a: ProvidableCompositionLocal<Colors> = LocalColors
}

/** LocalContentColor under the name compiled callers use. */
object p0_2 {
    @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

object MaterialTheme {
    val colors: Colors @Composable get() = LocalColors.current
    val typography: Typography @Composable get() = LocalTypography.current
    val shapes: Shapes @Composable get() = LocalShapes.current
}

/**
 * Provides only colors, typography and shapes, while the library's MaterialTheme also provides
 * content alpha, ripple and text selection colours and sets the text style to typography.body1,
 * which here stays TextStyle.Default.
 */
@Composable
fun MaterialTheme(colors: Colors = MaterialTheme.colors, typography: Typography = MaterialTheme.typography,
                  shapes: Shapes = MaterialTheme.shapes, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColors provides colors, LocalTypography provides typography, LocalShapes provides shapes,
        content = content)

/**
 * Hands every argument to Material 3's Text, so an unspecified color is not filled from this
 * package's LocalContentColor and LocalContentAlpha, as the library's Material Text does.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

typealias S1_2 = ModalBottomSheetValue

/** Text under the name compiled callers use: (text, modifier, color, fontSize, ..., style). */
object g3_2 {
    @JvmStatic fun b(text: String, modifier: androidx.compose.ui.t_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
                     fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                     softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
                     composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int, default: Int) =
        androidx.compose.material3.u5_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, default)
}

/** Icon under the name compiled callers use: (painter, contentDescription, modifier, tint bits). */
object j1_2 {
    @JvmStatic fun a(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.t_2?,
                     tint: Long, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        androidx.compose.material3.B2_2.a(painter, contentDescription, modifier, tint, composer, changed, default)
    @JvmStatic fun b(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.t_2?,
                     tint: Long, composer: androidx.compose.runtime.Composer?, changed: Int) =
        androidx.compose.material3.B2_2.a(painter, contentDescription, modifier, tint, composer, changed, 0)
}

/** LocalContentAlpha under the name compiled callers use. */
object o0_2 {
    @JvmField val a: ProvidableCompositionLocal<Float> = LocalContentAlpha
}

val LocalContentAlpha: ProvidableCompositionLocal<Float> = staticCompositionLocalOf { 1f }

/** Ends an anchored drag without an error. */
class AnchoredDragFinishedSignal : kotlinx.coroutines.CancellationException("Anchored drag finished")

/** A Material modal bottom sheet's state: its value, changed through [confirmValueChange]. */
class ModalBottomSheetState(initialValue: ModalBottomSheetValue, val confirmValueChange: (ModalBottomSheetValue) -> Boolean,
                            val isSkipHalfExpanded: Boolean) {
    /**
     * Nothing rejects HalfExpanded as the initial value when the half state is skipped, which the
     * library's state refuses with an exception.
     */
    private val state = androidx.compose.runtime.mutableStateOf(initialValue)
    val currentValue: ModalBottomSheetValue get() = state.value
    val isVisible: Boolean get() = state.value != ModalBottomSheetValue.Hidden
    private fun set(value: ModalBottomSheetValue) { if (confirmValueChange(value)) state.value = value }
    /**
     * show and hide set the value at once, with no animation as in the library. show takes
     * HalfExpanded whenever it is not skipped, where the library goes to Expanded when the sheet
     * is no taller than half the container.
     */
    suspend fun show() = set(if (isSkipHalfExpanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.HalfExpanded)
    suspend fun hide() = set(ModalBottomSheetValue.Hidden)
}

/**
 * Remembered without keys and not saved, so later arguments are ignored and animationSpec goes
 * unused, while the library keeps the state with rememberSaveable.
 */
@Composable
fun rememberModalBottomSheetState(initialValue: ModalBottomSheetValue, animationSpec: Any? = null,
                                  confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
                                  skipHalfExpanded: Boolean = false): ModalBottomSheetState =
    androidx.compose.runtime.remember { ModalBottomSheetState(initialValue, confirmValueChange, skipHalfExpanded) }

/** rememberModalBottomSheetState(initialValue, animationSpec, confirmValueChange, skipHalfExpanded) under the name compiled callers use. */
object M1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(initialValue: ModalBottomSheetValue, animationSpec: Any?, confirmValueChange: Function1<*, *>?, skipHalfExpanded: Boolean,
                     composer: androidx.compose.runtime.Composer?, changed: Int, default: Int): ModalBottomSheetState =
        rememberModalBottomSheetState(initialValue, animationSpec,
            (confirmValueChange as Function1<Any?, Any?>?)?.let { f -> { v: ModalBottomSheetValue -> f(v) as Boolean } } ?: { true },
            skipHalfExpanded)
}

/** MaterialTheme's colors and typography under the name compiled callers use. */
object q1_2 {
    @JvmStatic fun b(composer: androidx.compose.runtime.Composer?): Colors = LocalColors.current
    @JvmStatic fun d(composer: androidx.compose.runtime.Composer?): Typography = LocalTypography.current
}
