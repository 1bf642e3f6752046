// Stands in for Kotlin's collectionSizeOrDefault under the invented name collectionutils.CollectionUtils.
package collectionutils

object CollectionUtils {
    /** The size of [iterable] when it is a Collection, else [default]. */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
