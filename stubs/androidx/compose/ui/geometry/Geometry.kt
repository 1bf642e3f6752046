// Stand-in for Compose UI's geometry (androidx.compose.ui.geometry): Offset, Size, Rect, CornerRadius.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    fun getDistance() = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
    companion object {
        @JvmField val Zero = Offset(0f, 0f)
        @JvmField val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

data class Size(val width: Float, val height: Float) {
    val minDimension get() = minOf(width, height)
    val maxDimension get() = maxOf(width, height)
    val center get() = Offset(width / 2, height / 2)
    fun isEmpty() = width <= 0f || height <= 0f
    companion object {
        @JvmField val Zero = Size(0f, 0f)
        @JvmField val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
    val width get() = right - left
    val height get() = bottom - top
    val size get() = Size(width, height)
    val topLeft get() = Offset(left, top)
    val center get() = Offset(left + width / 2, top + height / 2)
    fun contains(offset: Offset) = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    fun overlaps(other: Rect) = right > other.left && other.right > left && bottom > other.top && other.bottom > top
    companion object { @JvmField val Zero = Rect(0f, 0f, 0f, 0f) }
}

data class CornerRadius(val x: Float, val y: Float = x) {
    companion object { @JvmField val Zero = CornerRadius(0f, 0f) }
}
