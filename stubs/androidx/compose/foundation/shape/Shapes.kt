// Stand-in for Compose foundation shapes (androidx.compose.foundation.shape): rounded-corner and circle shapes.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A corner size in dp or in percent of the shorter side. */
data class CornerSize(val size: Dp? = null, val percent: Int? = null) {
    override fun toString() = size?.toString() ?: "$percent%"
}

fun CornerSize(size: Dp): CornerSize = CornerSize(size, null)
/**
 * No range check here, unlike Compose, which throws for a percent outside 0 to 100.
 */
fun CornerSize(percent: Int): CornerSize = CornerSize(null, percent)

abstract class CornerBasedShape(val topStart: CornerSize, val topEnd: CornerSize, val bottomEnd: CornerSize, val bottomStart: CornerSize) : Shape {
    // Compose also offers copy(all) to set every corner at once; this stub has only the
    // four-corner form.
    abstract fun copy(topStart: CornerSize = this.topStart, topEnd: CornerSize = this.topEnd,
                      bottomEnd: CornerSize = this.bottomEnd, bottomStart: CornerSize = this.bottomStart): CornerBasedShape
}

/** RoundedCornerShape under the name Java callers use. */
open class d_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): CornerBasedShape =
        d_2(topStart, topEnd, bottomEnd, bottomStart)
    override fun equals(other: Any?) = other is d_2 && topStart == other.topStart && topEnd == other.topEnd &&
        bottomEnd == other.bottomEnd && bottomStart == other.bottomStart
    override fun hashCode() = listOf(topStart, topEnd, bottomEnd, bottomStart).hashCode()
    override fun toString() = "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}

typealias RoundedCornerShape = d_2

fun RoundedCornerShape(corner: CornerSize): RoundedCornerShape = d_2(corner, corner, corner, corner)
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(CornerSize(size))
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(CornerSize(percent))
fun RoundedCornerShape(topStart: Dp = 0.dp, topEnd: Dp = 0.dp, bottomEnd: Dp = 0.dp, bottomStart: Dp = 0.dp): RoundedCornerShape =
    d_2(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))
fun RoundedCornerShape(topStartPercent: Int = 0, topEndPercent: Int = 0, bottomEndPercent: Int = 0, bottomStartPercent: Int = 0): RoundedCornerShape =
    d_2(CornerSize(topStartPercent), CornerSize(topEndPercent), CornerSize(bottomEndPercent), CornerSize(bottomStartPercent))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

/**
 * Unlike Compose's CutCornerShape, no equals or hashCode is overridden, so two with the same
 * corners are not equal.
 */
class CutCornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    override fun copy(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize): CornerBasedShape =
        CutCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}

/** Shapes under the names compiled callers use (dp as Float). */
object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun b(size: Number): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
    @JvmStatic fun c(topStart: Number, topEnd: Number, bottomEnd: Number, bottomStart: Number): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart.toFloat()), Dp(topEnd.toFloat()), Dp(bottomEnd.toFloat()), Dp(bottomStart.toFloat()))
    /** RoundedCornerShape of four corners with [mask] bits 1, 2, 4, 8 marking the corners left at 0. */
    @JvmStatic fun d(topStart: Number, topEnd: Number, bottomEnd: Number, bottomStart: Number, mask: Int): RoundedCornerShape =
        c(if (mask and 1 != 0) 0f else topStart.toFloat(), if (mask and 2 != 0) 0f else topEnd.toFloat(),
            if (mask and 4 != 0) 0f else bottomEnd.toFloat(), if (mask and 8 != 0) 0f else bottomStart.toFloat())
}
