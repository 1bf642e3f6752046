// Stand-in for Compose foundation's layout modifiers (padding, size, offset, insets; androidx.compose.foundation.layout).
// The stand-in lays nothing out: each modifier records its setting in the chain.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.g_2
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

fun Modifier.padding(all: Dp): Modifier = then(PropertyModifier("padding", z0(all.value, all.value, all.value, all.value)))
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    then(PropertyModifier("padding", z0(horizontal.value, vertical.value, horizontal.value, vertical.value)))
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    then(PropertyModifier("padding", z0(start.value, top.value, end.value, bottom.value)))
fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(PropertyModifier("padding", paddingValues))
/**
 * Stored as start/top/end/bottom, so under Rtl the left and right values swap sides. Compose's
 * absolutePadding keeps left and right fixed whatever the layout direction.
 */
fun Modifier.absolutePadding(left: Dp = 0.dp, top: Dp = 0.dp, right: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    then(PropertyModifier("padding", z0(left.value, top.value, right.value, bottom.value)))

fun Modifier.width(width: Dp): Modifier = then(PropertyModifier("width", width))
fun Modifier.height(height: Dp): Modifier = then(PropertyModifier("height", height))
fun Modifier.size(size: Dp): Modifier = then(PropertyModifier("size", size))
fun Modifier.size(width: Dp, height: Dp): Modifier = then(PropertyModifier("size", width to height))
/**
 * Recorded under the same "size" key as size, so the chain cannot tell the two apart. In Compose,
 * requiredSize ignores the incoming constraints, while size is limited by them.
 */
fun Modifier.requiredSize(size: Dp): Modifier = then(PropertyModifier("size", size))
fun Modifier.requiredSize(width: Dp, height: Dp): Modifier = then(PropertyModifier("size", width to height))
/**
 * Recorded as plain "height", and requiredWidth below as plain "width". This loses the behaviour
 * Compose gives these modifiers, where they ignore the incoming constraints.
 */
fun Modifier.requiredHeight(height: Dp): Modifier = then(PropertyModifier("height", height))
fun Modifier.requiredWidth(width: Dp): Modifier = then(PropertyModifier("width", width))
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = then(PropertyModifier("widthIn", min to max))
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = then(PropertyModifier("heightIn", min to max))
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier =
    then(PropertyModifier("sizeIn", listOf(minWidth, minHeight, maxWidth, maxHeight)))
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    then(PropertyModifier("defaultMinSize", minWidth to minHeight))
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(PropertyModifier("fillMaxWidth", fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(PropertyModifier("fillMaxHeight", fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(PropertyModifier("fillMaxSize", fraction))
/**
 * unbounded is dropped here. In Compose it lets the content measure past the maximum constraints.
 */
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = then(PropertyModifier("wrapContentSize", align))
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    then(PropertyModifier("wrapContentWidth", align))
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    then(PropertyModifier("wrapContentHeight", align))
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = then(PropertyModifier("height", intrinsicSize))
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = then(PropertyModifier("width", intrinsicSize))
/**
 * matchHeightConstraintsFirst is dropped here. In Compose it makes the height constraints be tried
 * before the width ones.
 */
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = then(PropertyModifier("aspectRatio", ratio))
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = then(PropertyModifier("offset", x to y))
/**
 * The lambda is only stored and never called. Compose calls it during placement.
 */
fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): Modifier = then(PropertyModifier("offset", offset))

/** Window insets; the stand-in's window has none. */
class WindowInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) {
    /** The insets as androidx.core's Insets (compiled callers' name). */
    fun e(): androidx.core.graphics.Insets = androidx.core.graphics.Insets(left, top, right, bottom)

    companion object {
        val statusBars: WindowInsets get() = WindowInsets()
        val navigationBars: WindowInsets get() = WindowInsets()
        val systemBars: WindowInsets get() = WindowInsets()
        val ime: WindowInsets get() = WindowInsets()
        val safeDrawing: WindowInsets get() = WindowInsets()
    }
}

/** The window's insets of each kind; the stand-in window has none. */
class WindowInsetsHolder {
    val statusBars = WindowInsets()
    val navigationBars = WindowInsets()
    val ime = WindowInsets()
    val systemBars = WindowInsets()
    /** navigationBars (compiled callers' name). */
    @JvmField val e: WindowInsets = navigationBars
    /** ime (compiled callers' name). */
    @JvmField val c: WindowInsets = ime
}

/** WindowInsetsHolder.current under the name compiled callers use. */
object k {
    private val holder = WindowInsetsHolder()
    /**
     * One holder is shared by every caller, and the composer is ignored. Compose's
     * WindowInsetsHolder.current keeps one holder per view, filled with that window's actual
     * insets.
     */
    @JvmStatic fun d(composer: Composer?): WindowInsetsHolder = holder
}

/**
 * Inset values are taken as dp as they stand, and left/right become start/end. Compose's
 * asPaddingValues converts pixel insets to dp with the density.
 */
fun WindowInsets.asPaddingValues(): PaddingValues = z0(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = then(PropertyModifier("windowInsetsPadding", insets))
fun Modifier.statusBarsPadding(): Modifier = windowInsetsPadding(WindowInsets.statusBars)
fun Modifier.navigationBarsPadding(): Modifier = windowInsetsPadding(WindowInsets.navigationBars)
fun Modifier.systemBarsPadding(): Modifier = windowInsetsPadding(WindowInsets.systemBars)
fun Modifier.imePadding(): Modifier = windowInsetsPadding(WindowInsets.ime)

/** Padding modifiers, Spacer and Box under the names compiled callers use (dp as Float). */
object c_2 {
    /** padding(start, top, end, bottom) with [mask] bits 1, 2, 4, 8 marking the sides left at 0. */
    @JvmStatic fun K(modifier: t_2?, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        J(modifier, if (mask and 1 != 0) 0f else start.toFloat(), if (mask and 2 != 0) 0f else top.toFloat(),
            if (mask and 4 != 0) 0f else end.toFloat(), if (mask and 8 != 0) 0f else bottom.toFloat())
    @JvmStatic fun J(modifier: t_2?, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.asModifier().then(PropertyModifier("padding", z0(start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat())))
    /** padding(horizontal, vertical) with [mask] bits 1, 2 marking what is left at 0. */
    @JvmStatic fun I(modifier: t_2?, horizontal: Number, vertical: Number, mask: Int): Modifier =
        J(modifier, if (mask and 1 != 0) 0f else horizontal.toFloat(), if (mask and 2 != 0) 0f else vertical.toFloat(),
            if (mask and 1 != 0) 0f else horizontal.toFloat(), if (mask and 2 != 0) 0f else vertical.toFloat())
    @JvmStatic fun E(modifier: t_2?, horizontal: Number, vertical: Number, mask: Int): Modifier = I(modifier, horizontal.toFloat(), vertical.toFloat(), mask)
    @JvmStatic fun H(horizontal: Number, vertical: Number, modifier: t_2?): Modifier = I(modifier, horizontal.toFloat(), vertical.toFloat(), 0)
    @JvmStatic fun G(modifier: t_2?, all: Number): Modifier = J(modifier, all.toFloat(), all.toFloat(), all.toFloat(), all.toFloat())
    @JvmStatic fun F(modifier: t_2?, paddingValues: y0_2): Modifier = modifier.asModifier().padding(paddingValues as PaddingValues)
    /** PaddingValues(start, top, end, bottom) with [mask] bits marking the sides left at 0. */
    @JvmStatic fun g(start: Number, top: Number, end: Number, bottom: Number, mask: Int): PaddingValues =
        z0(if (mask and 1 != 0) 0f else start.toFloat(), if (mask and 2 != 0) 0f else top.toFloat(), if (mask and 4 != 0) 0f else end.toFloat(), if (mask and 8 != 0) 0f else bottom.toFloat())
    /** PaddingValues(horizontal, vertical) with [mask] bits 1, 2 marking what is left at 0. */
    @JvmStatic fun e(horizontal: Number, mask: Int, vertical: Number): PaddingValues {
        val h = if (mask and 1 != 0) 0f else horizontal.toFloat()
        val v = if (mask and 2 != 0) 0f else vertical.toFloat()
        return z0(h, v, h, v)
    }
    // For Rtl this gives the end padding, because calculateStartPadding here reads the left side.
    // In Compose, the start padding stays the start value in either direction.
    @JvmStatic fun q(padding: y0_2, layoutDirection: LayoutDirection): Float = (padding as PaddingValues).calculateStartPadding(layoutDirection).value
    // For Rtl this gives the start padding, because calculateEndPadding here reads the right side.
    // Compose swaps sides so that the end padding stays the end value.
    @JvmStatic fun p(padding: y0_2, layoutDirection: LayoutDirection): Float = (padding as PaddingValues).calculateEndPadding(layoutDirection).value
    @JvmStatic fun w(modifier: t_2?, intrinsicSize: IntrinsicSize): Modifier = modifier.asModifier().height(intrinsicSize)
    @JvmStatic fun S(modifier: t_2?, insets: WindowInsets): Modifier = modifier.asModifier().windowInsetsPadding(insets)
    @JvmStatic fun Q(modifier: t_2?): Modifier = modifier.asModifier().navigationBarsPadding()
    @JvmStatic fun l(insets: WindowInsets, composer: Composer?): PaddingValues = insets.asPaddingValues()

    /** Spacer(modifier). */
    @JvmStatic fun h(composer: Composer?, modifier: t_2?) = Spacer(modifier.asModifier())

    /** Box(modifier, contentAlignment, propagateMinConstraints, content) with [default] bits for the parameters left out. */
    @JvmStatic fun a(modifier: t_2?, contentAlignment: g_2?, propagateMinConstraints: Boolean,
                     content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) =
        Box(modifier.asModifier(), (contentAlignment as? Alignment) ?: Alignment.TopStart, propagateMinConstraints) {
            content.invoke(x_2, composer, 6)
        }
}

/** Size modifiers under the names compiled callers use (dp as Float). */
object N0_2 {
    /** fillMaxWidth() as an element. */
    @JvmField val b: Modifier = Modifier.fillMaxWidth()
    /** fillMaxSize() as an element. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmField val a: Modifier = Modifier.fillMaxHeight()

    @JvmStatic fun d(modifier: t_2?, fraction: Number): Modifier = modifier.asModifier().fillMaxWidth(fraction.toFloat())
    @JvmStatic fun c(modifier: t_2?, fraction: Number): Modifier = modifier.asModifier().fillMaxSize(fraction.toFloat())
    @JvmStatic fun b(modifier: t_2?, fraction: Number): Modifier = modifier.asModifier().fillMaxHeight(fraction.toFloat())
    @JvmStatic fun e(modifier: t_2?, height: Number): Modifier = modifier.asModifier().height(Dp(height.toFloat()))
    @JvmStatic fun h(modifier: t_2?, height: Number): Modifier = modifier.asModifier().requiredHeight(Dp(height.toFloat()))
    @JvmStatic fun r(modifier: t_2?, width: Number): Modifier = modifier.asModifier().width(Dp(width.toFloat()))
    @JvmStatic fun r(modifier: t_2?, width: Dp): Modifier = modifier.asModifier().width(width)
    @JvmStatic fun n(modifier: t_2?, size: Number): Modifier = modifier.asModifier().size(Dp(size.toFloat()))
    @JvmStatic fun j(modifier: t_2?, size: Number): Modifier = modifier.asModifier().requiredSize(Dp(size.toFloat()))
    @JvmStatic fun o(width: Number, height: Number, modifier: t_2?): Modifier = modifier.asModifier().size(Dp(width.toFloat()), Dp(height.toFloat()))
    /** heightIn(min, max) with [mask] bits 1, 2 marking the bounds left unspecified. */
    @JvmStatic fun g(modifier: t_2?, min: Number, max: Number, mask: Int): Modifier =
        modifier.asModifier().heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min.toFloat()), if (mask and 2 != 0) Dp.Unspecified else Dp(max.toFloat()))
    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with [mask] bits marking the bounds left unspecified. */
    @JvmStatic fun l(modifier: t_2?, minWidth: Number, minHeight: Number, maxWidth: Number, maxHeight: Number, mask: Int): Modifier {
        fun pick(v: Float, bit: Int) = if (mask and bit != 0) Dp.Unspecified else Dp(v)
        return modifier.asModifier().sizeIn(pick(minWidth.toFloat(), 1), pick(minHeight.toFloat(), 2), pick(maxWidth.toFloat(), 4), pick(maxHeight.toFloat(), 8))
    }
    @JvmStatic fun p(modifier: t_2?, minWidth: Number, minHeight: Number, maxWidth: Number, maxHeight: Number): Modifier =
        modifier.asModifier().sizeIn(Dp(minWidth.toFloat()), Dp(minHeight.toFloat()), Dp(maxWidth.toFloat()), Dp(maxHeight.toFloat()))
    /** wrapContentWidth(align) with [mask] bit 1 for the default alignment. */
    @JvmStatic fun v(modifier: t_2?, align: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.asModifier().wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
    /** wrapContentHeight(align) with [mask] bit 1 for the default alignment. */
    @JvmStatic fun t(modifier: t_2?, align: Alignment.Vertical?, mask: Int): Modifier =
        modifier.asModifier().wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align)
}
