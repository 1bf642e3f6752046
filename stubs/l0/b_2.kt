// Stands in for Compose's Offset boxed under its minified name (l0.b_2): x and y as float bits packed in [a].
package l0

class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Offset(${Float.fromBits((a shr 32).toInt())}, ${Float.fromBits(a.toInt())})"

    companion object {
        /** Offset minus: [first] less [second], both packed. */
        @JvmStatic
        fun g(first: Long, second: Long): Long {
            val x = Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits(first.toInt()) - Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
