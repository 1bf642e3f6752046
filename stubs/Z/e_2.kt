// Stands in for Compose runtime's MutableVector under its minified name Z.e_2: [size] items held in [content], which grows
// as items are added (c).
package Z

class e_2(@JvmField var size: Int, content: Array<*>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField var content: Array<Any?> = content as Array<Any?>

    /** Adds [element] at the end. */
    fun c(element: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
    }
}
