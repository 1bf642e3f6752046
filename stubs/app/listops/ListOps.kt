// Stands in for Kotlin's collection helpers under invented names (app.listops): Collection.plus, mapCapacity, the empty map.
package app.listops

object ListOps {
    /** Collection.plus(Iterable): a new ArrayList of both, in order. */
    @JvmStatic fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}

object MapSizing {
    /** mapCapacity: the initial capacity that holds [expectedSize] entries without rehashing. */
    @JvmStatic fun capacityFor(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** EmptyMap. */
class NoEntries private constructor() {
    companion object {
        @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
    }
}
