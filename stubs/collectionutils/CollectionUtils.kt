// Stands in for Kotlin's collectionSizeOrDefault under the invented name collectionutils.CollectionUtils:
// Kotlin's own, through collections.CollectionSizes.
package collectionutils

object CollectionUtils {
    /** The size of [iterable] when it is a Collection, else [default]. */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = collections.CollectionSizes.sizeOrDefault(iterable, default)
}
