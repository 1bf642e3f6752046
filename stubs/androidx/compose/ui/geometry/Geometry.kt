// Stand-in for Compose UI's geometry (androidx.compose.ui.geometry): Offset, Size, Rect, CornerRadius.
package androidx.compose.ui.geometry

/** A point, its x and y packed as the float bits of [packedValue] (x high, y low), as Compose packs it. */
@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
    operator fun component1() = x
    operator fun component2() = y
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun unaryMinus() = Offset(-x, -y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    operator fun div(operand: Float) = Offset(x / operand, y / operand)
    fun copy(x: Float = this.x, y: Float = this.y) = Offset(x, y)
    fun getDistance() = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
    override fun toString() = "Offset($x, $y)"
    /** packedValue (the name invented-package callers read). */
    val packed: Long get() = packedValue
    companion object {
        /** Offset minus and plus on the packed form. */
        @JvmStatic fun minus(packed: Long, other: Long): Long = (Offset(packed) - Offset(other)).packedValue
        @JvmStatic fun plus(packed: Long, other: Long): Long = (Offset(packed) + Offset(other)).packedValue
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

/** A size, its width and height packed as the float bits of [packedValue] (width high, height low). */
@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())
    operator fun component1() = width
    operator fun component2() = height
    val minDimension get() = minOf(width, height)
    val maxDimension get() = maxOf(width, height)
    val center get() = Offset(width / 2, height / 2)
    fun isEmpty() = width <= 0f || height <= 0f
    fun copy(width: Float = this.width, height: Float = this.height) = Size(width, height)
    override fun toString() = "Size($width, $height)"
    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

fun Size(width: Float, height: Float): Size = Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
    val width get() = right - left
    val height get() = bottom - top
    val size get() = Size(width, height)
    val topLeft get() = Offset(left, top)
    val topRight get() = Offset(right, top)
    val center get() = Offset(left + width / 2, top + height / 2)
    fun contains(offset: Offset) = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    fun overlaps(other: Rect) = right > other.left && other.right > left && bottom > other.top && other.bottom > top
    fun intersect(other: Rect) = Rect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
    /** overlaps under the name compiled callers use. */
    fun intersects(other: Rect) = overlaps(other)
    /** The centre packed as Offset packs it (x high, y low). */
    fun center(): Long = center.packedValue
    /** left, top, right and bottom under the names compiled callers read. */
    val a get() = left
    val b get() = top
    val c get() = right
    val d get() = bottom
    companion object { @JvmField val Zero = Rect(0f, 0f, 0f, 0f) }
}

data class CornerRadius(val x: Float, val y: Float = x) {
    companion object { @JvmField val Zero = CornerRadius(0f, 0f) }
}
