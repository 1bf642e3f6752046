// Stands in for Material's DefaultCheckboxColors (minified androidx.compose.material.v0_2): the colours, as Long bits, of a
// checkbox's checkmark (a, b), box (c to g) and border (h to k) in each state.
package androidx.compose.material

class v0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long,
)
