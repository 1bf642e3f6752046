// Stands in for Kotlin's collection helpers (Collection + Iterable, toIntArray, firstOrNull) under the names compiled callers use.
package collectionutils

object ListUtils {
    /** The elements of [first] followed by those of [second]. */
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /** toIntArray: the ints of [collection] in order. */
    @JvmStatic fun toIntArray(collection: Collection<Int>): IntArray = collection.toIntArray()

    /** firstOrNull: the first element of [list], or null when it is empty. */
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
