// Stand-in for Compose foundation basics (androidx.compose.foundation): background, border, clickable, scroll, Image,
// Canvas. Image records a leaf; clickable puts its onClick on the layout or leaf that carries it.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.clickHandler
import androidx.compose.ui.g_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Q_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(PropertyModifier("background", color))
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = then(PropertyModifier("background", brush))

/** A border's width and brush. */
class BorderStroke(val width: Dp, val brush: Brush) {
    /** The width in dp (compiled callers' name). */
    @JvmField val a: Float = width.value
    override fun toString() = "BorderStroke($width, $brush)"
}

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

typealias C_2 = BorderStroke

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = then(PropertyModifier("border", border))
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = border(BorderStroke(width, color), shape)
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = border(BorderStroke(width, brush), shape)

/** border(modifier, width, colour bits, shape) under the name compiled callers use. */
object BorderKt {
    @JvmStatic fun a(modifier: t_2?, width: Number, color: Long, shape: Q_2): Modifier =
        modifier.asModifier().border(Dp(width.toFloat()), Color(color.toULong()), shape as Shape)
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    then(ClickableModifier(enabled, onClickLabel, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableModifier(enabled, onClickLabel, onClick))

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableModifier(enabled, onClickLabel, onClick))

/** Runs a click handler that compiled callers hand over as any function object of no arguments. */
fun runHandler(handler: Any?) {
    when (handler) {
        null -> {}
        is Function0<*> -> handler.invoke()
        else -> handler.javaClass.methods.first { it.name == "invoke" && it.parameterCount == 0 }.invoke(handler)
    }
}

/** Shows a press effect; the stand-in draws nothing. */
interface Indication

interface IndicationNodeFactory : Indication

/** Scroll position of a scrollable layout. */
class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    var maxValue: Int = Int.MAX_VALUE
    val isScrollInProgress: Boolean get() = false
    suspend fun scrollTo(value: Int): Float { val delta = value - this.value; this.value = value; return delta.toFloat() }
    suspend fun animateScrollTo(value: Int) { this.value = value }
    fun dispatchRawDelta(delta: Float): Float { value += delta.toInt(); return delta }
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0
    /** canScrollBackward under ScrollableState's compiled name: a compiled pager snap body clears its backward (lower) bound on `!b()`, its forward one on `!c()`. */
    fun b(): Boolean = canScrollBackward

    companion object {
        /** value, as the compiled saver reads it. */
        @JvmStatic fun g(state: ScrollState): Int = state.value
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    then(PropertyModifier("verticalScroll", state))
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    then(PropertyModifier("horizontalScroll", state))

/** Records an image leaf, labelled by its content description, with a clickable modifier's onClick. */
@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    UiTree.leaf("Image", contentDescription, painter.description, modifier.clickHandler())
}

@Composable
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = Image(BitmapPainter(bitmap), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)

@Composable
fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = Image(VectorPainter(imageVector), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)

/** A drawing area; the stand-in records it and does not draw. */
@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    UiTree.leaf("Canvas", onClick = modifier.clickHandler())
}

/** Whether the system is in dark theme, from the current configuration. */
@Composable
fun isSystemInDarkTheme(): Boolean {
    val context = androidx.compose.ui.platform.LocalContext.current
    val mode = context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
    return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES
}

/** Foundation modifiers and composables under the names compiled callers use (dp as Float, colours as Long). */
object w_2 {
    @JvmStatic fun g(modifier: t_2?, color: Long, shape: Q_2): Modifier =
        modifier.asModifier().background(Color(color.toULong()), shape as Shape)
    /** background(color, shape) with the colour as a Color, as a screen state holds it. */
    @JvmStatic fun g(modifier: t_2?, color: Color, shape: Q_2): Modifier = modifier.asModifier().background(color, shape as Shape)
    /** background(brush, shape) with [mask] bit 2 for the default shape. */
    @JvmStatic fun f(modifier: t_2?, brush: Brush, shape: Q_2?, mask: Int): Modifier =
        modifier.asModifier().background(brush, (shape as? Shape) ?: RectangleShape)
    @JvmStatic fun a(color: Long, width: Number): BorderStroke = BorderStroke(Dp(width.toFloat()), Color(color.toULong()))

    /** clickable(enabled, onClickLabel, role, onClick); [mask] bit 1 leaves enabled at its default, true. */
    @JvmStatic fun l(modifier: t_2?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): Modifier =
        modifier.asModifier().clickable(mask and 1 != 0 || enabled, onClickLabel) { runHandler(onClick) }
    @JvmStatic fun k(modifier: t_2?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): Modifier =
        l(modifier, enabled, onClickLabel, onClick, mask)
    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); [mask] bit 4 leaves enabled true. */
    @JvmStatic fun j(modifier: t_2?, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                     role: Role?, onClick: Any?, mask: Int): Modifier =
        modifier.asModifier().clickable(interactionSource, indication, mask and 4 != 0 || enabled, null, role) { runHandler(onClick) }
    @JvmStatic fun n(modifier: t_2?, interactionSource: MutableInteractionSource?, indication: Indication?, role: Role?,
                     onClick: Any?, mask: Int): Modifier =
        modifier.asModifier().clickable(interactionSource, indication, true, null, role) { runHandler(onClick) }

    /** combinedClickable(interactionSource, indication, onLongClick, onClick): a press runs onClick, a long press onLongClick. */
    @JvmStatic fun n(modifier: t_2?, interactionSource: MutableInteractionSource?, indication: Indication?, onLongClick: rd.a_2<*>?,
                     onClick: Any?, mask: Int): Modifier =
        modifier.asModifier().combinedClickable(onLongClick = onLongClick?.let { { runHandler(it) } }) { runHandler(onClick) }
    /** verticalScroll(state, enabled); [mask] bit 2 leaves enabled at its default, true. */
    @JvmStatic fun v(modifier: t_2?, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        modifier.asModifier().verticalScroll(state, mask and 2 != 0 || enabled)
    /** rememberScrollState(initial). */
    @JvmStatic fun s(initial: Int, changed: Int, default: Int, composer: Composer?): ScrollState =
        rememberScrollState(if (default and 1 != 0) 0 else initial)
    /** isSystemInDarkTheme(). */
    @JvmStatic fun r(composer: Composer?): Boolean = isSystemInDarkTheme()

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic fun c(painter: Painter, contentDescription: String?, modifier: t_2?, alignment: g_2?,
                     contentScale: androidx.compose.ui.layout.s_2?, alpha: Number, colorFilter: androidx.compose.ui.graphics.s_2?,
                     composer: Composer?, changed: Int, default: Int) =
        Image(painter, contentDescription, modifier.asModifier(), (alignment as? Alignment) ?: Alignment.Center,
            (contentScale as? ContentScale) ?: ContentScale.Fit, if (default and 32 != 0) 1f else alpha.toFloat(), colorFilter as? ColorFilter)
    /** Image(painter, null, modifier, alignment, colorFilter = colorFilter). */
    @JvmStatic fun d(painter: Painter, modifier: t_2?, alignment: g_2?, colorFilter: androidx.compose.ui.graphics.s_2?,
                     composer: Composer?, changed: Int, default: Int) =
        Image(painter, null, modifier.asModifier(), (alignment as? Alignment) ?: Alignment.Center,
            colorFilter = colorFilter as? ColorFilter)
    /** Canvas(modifier, onDraw). */
    @JvmStatic fun b(modifier: t_2?, onDraw: Function1<DrawScope, Unit>, composer: Composer?, changed: Int) =
        Canvas(modifier.asModifier(), onDraw)
}

/** Which gesture wins when two mutate the same state. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

typealias D0_2 = MutatePriority

/** rememberOverscrollEffect under the name compiled callers use: the stand-in's effect shows nothing. */
object N0_2 {
    @JvmStatic fun a(composer: Composer?): OverscrollEffect = remember { object : OverscrollEffect {} }
}

/** The press indication that clickables use by default; the stand-in draws none. */
val LocalIndication: androidx.compose.runtime.ProvidableCompositionLocal<Indication> =
    androidx.compose.runtime.staticCompositionLocalOf { object : IndicationNodeFactory {} }

/** An overscroll effect; the stand-in shows none. */
interface OverscrollEffect {
    val isInProgress: Boolean get() = false
}

// Background and border with colours as Long bits, as callers that hold compiled colours pass them.
fun Modifier.background(color: Long, shape: Shape = RectangleShape): Modifier = background(Color(color.toULong()), shape)
fun BorderStroke(width: Dp, color: Long): BorderStroke = BorderStroke(width, Color(color.toULong()))
