// Stands in for Compose's Offset boxed under its minified name (l0.b_2): x and y as float bits packed in [a].
package l0

class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Offset(${Float.fromBits((a shr 32).toInt())}, ${Float.fromBits(a.toInt())})"
}
