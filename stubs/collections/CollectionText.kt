// Stands in for kotlin.collections' joinToString with defaults under the name collections.CollectionText.
package collections

object CollectionText {
    /** Joins [items] with [separator]; a null prefix, postfix or transform takes joinToString's default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun join(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = (transform as ((Any?) -> CharSequence)?))
}
