// Stand-in for Compose UI's units (androidx.compose.ui.unit): Dp, TextUnit (sp/em), sizes, offsets, Density.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = if (isSpecified) "$value.dp" else "Dp.Unspecified"
    /** value (compiled callers' name for a boxed Dp's). */
    val a: Float get() = value

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())
operator fun Int.times(other: Dp) = Dp(this * other.value)
operator fun Float.times(other: Dp) = Dp(this * other.value)
val Dp.isSpecified: Boolean get() = !value.isNaN()
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = if (value < minimumValue.value) minimumValue else this
fun Dp.coerceAtMost(maximumValue: Dp): Dp = if (value > maximumValue.value) maximumValue else this
fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b

/** Text size: [value] in sp (type 1) or em (type 2); 0 is unspecified. */
class TextUnit(val value: Float, val type: Int) {
    val isSp get() = type == 1
    val isEm get() = type == 2
    operator fun times(other: Float) = TextUnit(value * other, type)
    operator fun div(other: Float) = TextUnit(value / other, type)
    /**
     * TextUnit.Unspecified never equals itself here, because its value is NaN and NaN != NaN; in
     * Compose, TextUnit.Unspecified == TextUnit.Unspecified is true.
     */
    override fun equals(other: Any?) = other is TextUnit && other.value == value && other.type == type
    override fun hashCode() = value.hashCode() * 31 + type
    override fun toString() = when (type) { 1 -> "$value.sp"; 2 -> "$value.em"; else -> "Unspecified" }

    companion object {
        @JvmField val Unspecified = TextUnit(Float.NaN, 0)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat(), 1)
val Float.sp: TextUnit get() = TextUnit(this, 1)
val Double.sp: TextUnit get() = TextUnit(toFloat(), 1)
val Int.em: TextUnit get() = TextUnit(toFloat(), 2)
val Float.em: TextUnit get() = TextUnit(this, 2)
val Double.em: TextUnit get() = TextUnit(toFloat(), 2)
val TextUnit.isSpecified: Boolean get() = type != 0

data class IntSize(val width: Int, val height: Int) {
    companion object { val Zero = IntSize(0, 0) }
}

data class IntOffset(val x: Int, val y: Int) {
    operator fun plus(other: IntOffset) = IntOffset(x + other.x, y + other.y)
    operator fun minus(other: IntOffset) = IntOffset(x - other.x, y - other.y)
    companion object {
        val Zero = IntOffset(0, 0)
    }
}

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width get() = right - left
    val height get() = bottom - top
}

data class DpOffset(val x: Dp, val y: Dp)

data class DpSize(val width: Dp, val height: Dp)

enum class LayoutDirection { Ltr, Rtl }

/** Layout bounds: min/max width and height in pixels. */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    val hasBoundedWidth get() = maxWidth != Infinity
    val hasBoundedHeight get() = maxHeight != Infinity
    companion object { const val Infinity = Int.MAX_VALUE }
}

/** Pixel density: [density] pixels per dp, [fontScale] for sp. */
interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    /**
     * Dp.Unspecified gives 0 here, since Math.round(NaN) is 0; in Compose, roundToInt rejects NaN
     * and throws.
     */
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    /**
     * Em values are scaled as if they were sp; Compose throws for any TextUnit that is not sp.
     */
    fun TextUnit.toPx(): Float = value * density * fontScale
    /** Dp.roundToPx of [dp] dp (compiled callers' form). */
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
    /** Dp.toPx of [dp] (compiled callers' form). */
    fun a0(dp: Dp): Float = dp.value * density
    /** The same, of the dp value unboxed. */
    fun a0(dp: Float): Float = dp * density
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}
