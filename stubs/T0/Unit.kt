// Stands in for Compose UI units under their minified names (T0 = androidx.compose.ui.unit): boxed dp, sizes, offsets,
// constraints and velocities in the packed forms compiled callers hold.
package T0

typealias c_2 = androidx.compose.ui.unit.Density
typealias m_2 = androidx.compose.ui.unit.LayoutDirection

/** Dp, boxed. */
typealias f_2 = androidx.compose.ui.unit.Dp

/** Dp of an int value. */
fun f_2(value: Int): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value.toFloat())

/** IntSize packed in a Long (width high, height low), boxed. */
class g_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is g_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "${(a shr 32).toInt()} x ${a.toInt()}"
}

/** IntOffset packed in a Long (x high, y low), boxed. */
class j_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "(${(a shr 32).toInt()}, ${a.toInt()})"
}

/** DpSize packed in a Long (width and height as float bits), boxed; b compares two packed sizes. */
class l_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmStatic fun b(size: Long, other: Long): Boolean = size == other
    }
}

/**
 * Constraints packed in a Long, boxed: min and max width and height, each max Int.MAX_VALUE when unbounded.
 * Packed as Compose packs them would need its focus bits; here the four values sit in 16 bits each, 0xFFFF for unbounded.
 */
class a_2(@JvmField val a: Long) {
    /** the packed constraints (the name invented-package callers read). */
    val value: Long get() = a
    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        private fun field(packed: Long, index: Int): Int {
            val value = ((packed ushr (index * 16)) and 0xFFFF).toInt()
            return if (value == 0xFFFF) Int.MAX_VALUE else value
        }
        @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            fun bits(value: Int) = if (value == Int.MAX_VALUE) 0xFFFFL else (value.toLong() and 0xFFFF)
            return bits(minWidth) or (bits(maxWidth) shl 16) or (bits(minHeight) shl 32) or (bits(maxHeight) shl 48)
        }
        /** minWidth. */
        @JvmStatic fun j(constraints: Long): Int = field(constraints, 0)
        /** maxWidth. */
        @JvmStatic fun h(constraints: Long): Int = field(constraints, 1)
        /** maxWidth (the name invented-package callers call). */
        @JvmStatic fun maxWidth(constraints: Long): Int = h(constraints)
        /** minHeight. */
        @JvmStatic fun i(constraints: Long): Int = field(constraints, 2)
        /** maxHeight. */
        @JvmStatic fun g(constraints: Long): Int = field(constraints, 3)
    }
}

/** Velocity packed in a Long (x and y as float bits): x (b), y (c), text (g). */
object q {
    @JvmStatic fun b(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())
    @JvmStatic fun c(velocity: Long): Float = Float.fromBits(velocity.toInt())
    @JvmStatic fun g(velocity: Long): String = "(" + b(velocity) + ", " + c(velocity) + ") px/sec"
}
