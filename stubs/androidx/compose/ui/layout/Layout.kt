// Stand-in for Compose UI layout (androidx.compose.ui.layout): measure policies, ContentScale, coordinates.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

/** How a layout places its children; the stand-in keeps which layout it is ([kind]) and its settings. */
interface MeasurePolicy {
    val kind: String get() = "Layout"
}


/** How an image is scaled into its bounds. */
class ContentScale private constructor(val name: String) : s_2 {
    override fun toString() = name
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillHeight = ContentScale("FillHeight")
        val FillWidth = ContentScale("FillWidth")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
        val FillBounds = ContentScale("FillBounds")
    }
}

/** ContentScale under the name Java callers use. */
interface s_2

/** ContentScale's constants under the names compiled callers use. */
object r_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val e: ContentScale = ContentScale.Inside
    @JvmField val f: ContentScale = ContentScale.None
    @JvmField val g: ContentScale = ContentScale.FillBounds
}

/** Where a laid-out node is; the stand-in lays nothing out, so each node sits at the origin with no size. */
interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean
    fun localToWindow(relativeToLocal: Offset): Offset = relativeToLocal
    fun localToRoot(relativeToLocal: Offset): Offset = relativeToLocal
    fun boundsInWindow(): Rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
    /** localToWindow of a packed offset (compiled callers' name). */
    fun l0(relativeToLocal: Long): Long = localToWindow(Offset(relativeToLocal)).packedValue
}

typealias I_2 = LayoutCoordinates

fun LayoutCoordinates.boundsInWindow(): Rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
fun LayoutCoordinates.boundsInRoot(): Rect = boundsInWindow()
fun LayoutCoordinates.positionInWindow(): Offset = Offset.Zero
fun LayoutCoordinates.positionInRoot(): Offset = Offset.Zero

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    then(PropertyModifier("onGloballyPositioned", onGloballyPositioned))
fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = then(PropertyModifier("onSizeChanged", onSizeChanged))

/** Layout modifiers under the names compiled callers use. */
object J_2 {
    @JvmStatic fun o(modifier: t_2?, onGloballyPositioned: Function1<Any?, Any?>): Modifier =
        modifier.asModifier().onGloballyPositioned { onGloballyPositioned(it) }
    @JvmStatic fun p(modifier: t_2?, onSizeChanged: Function1<Any?, Any?>): Modifier =
        modifier.asModifier().onSizeChanged { onSizeChanged(it) }
}

/** A child that a layout measures. */
interface Measurable {
    val parentData: Any? get() = null
    fun measure(constraints: androidx.compose.ui.unit.Constraints): Placeable
}

/** A measured child, ready to be placed. */
abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    /** Where children are placed; the stand-in keeps the positions it is given. */
    abstract class PlacementScope {
        val placements = ArrayList<Pair<Placeable, androidx.compose.ui.unit.IntOffset>>()
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) { placements.add(this to androidx.compose.ui.unit.IntOffset(x, y)) }
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) = place(x, y, zIndex)
    }
}

typealias s0_2 = Placeable.PlacementScope
