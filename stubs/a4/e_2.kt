// Stands in for Compose foundation's DraggableAnchorsConfig under its minified name (a4.e_2): anchors gathered as keys and positions.
package a4

class e_2(capacity: Int) {
    /** the keys, in the order they were added. */
    @JvmField val a: ArrayList<Any?> = ArrayList(capacity)
    /** the positions, one per key; grows as keys come. */
    @JvmField var b: FloatArray = FloatArray(capacity)

    /** at: [key] sits at [position]. */
    fun d(key: Any?, position: Float) {
        if (a.size == b.size) b = b.copyOf(maxOf(1, b.size * 2))
        b[a.size] = position
        a.add(key)
    }
}
