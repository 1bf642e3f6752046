// Stand-in for Compose foundation's Arrangement and PaddingValues (androidx.compose.foundation.layout).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** How a Row or Column spaces its children; [name] is what the stand-in keeps of it. */
object Arrangement {
    interface Horizontal {
        val spacing: Dp get() = 0.dp

        /** spacing in dp (compiled callers' name). */
        fun getSpacing_D9Ej5fM(): Float = spacing.value

        /** arrange: the children one after another with the spacing between them, from the start of [totalSize]. */
        fun a(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
            val gap = density.roundToPx(spacing.value)
            var position = 0
            for (index in sizes.indices) {
                outPositions[index] = position
                position += sizes[index] + gap
            }
        }
    }
    interface Vertical { val spacing: Dp get() = 0.dp }
    interface HorizontalOrVertical : Horizontal, Vertical { override val spacing: Dp get() = 0.dp }

    class Named(val name: String, override val spacing: Dp = 0.dp) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)", space)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Horizontal): Horizontal = Named("spacedBy($space)", space)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Vertical): Vertical = Named("spacedBy($space)", space)

    // The same arrangements under the names compiled callers use.
    @JvmField val a: Horizontal = Start
    @JvmField val b: Horizontal = End
    @JvmField val c: Vertical = Top
    @JvmField val d: Vertical = Bottom
    @JvmField val e: HorizontalOrVertical = Center
    @JvmField val f: HorizontalOrVertical = SpaceBetween
    @JvmStatic fun g(space: Number): HorizontalOrVertical = spacedBy(Dp(space.toFloat()))
    /** As a value: the arrangement a Column takes by default (Top), as compiled callers pass it. */
    @JvmField val g: Vertical = Top
}

typealias q = Arrangement

/** Arrangement.Horizontal under the name compiled callers use. */
typealias m_2 = Arrangement.Horizontal

/** Padding values (the name Java callers use; [PaddingValues] is the same thing). */
interface y0_2

interface PaddingValues : y0_2 {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
    fun calculateBottomPadding(): Dp
    /** calculateBottomPadding in dp (compiled callers' name). */
    fun a(): Float = calculateBottomPadding().value
}

/** Padding of four sides in dp. */
class z0(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = Dp(if (layoutDirection == LayoutDirection.Ltr) start else end)
    override fun calculateTopPadding() = Dp(top)
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = Dp(if (layoutDirection == LayoutDirection.Ltr) end else start)
    override fun calculateBottomPadding() = Dp(bottom)
    override fun equals(other: Any?) = other is z0 && start == other.start && top == other.top && end == other.end && bottom == other.bottom
    override fun hashCode() = listOf(start, top, end, bottom).hashCode()
    override fun toString() = "PaddingValues(start=$start.dp, top=$top.dp, end=$end.dp, bottom=$bottom.dp)"
}

fun PaddingValues(all: Dp): PaddingValues = z0(all.value, all.value, all.value, all.value)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues =
    z0(horizontal.value, vertical.value, horizontal.value, vertical.value)
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    z0(start.value, top.value, end.value, bottom.value)

fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp = calculateLeftPadding(layoutDirection)
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp = calculateRightPadding(layoutDirection)

enum class IntrinsicSize { Min, Max }

typealias n0_2 = IntrinsicSize
