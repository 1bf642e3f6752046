// Stands in for Kotlin's collection plus (Collection + Iterable) under the name compiled callers use.
package collectionutils

object ListUtils {
    /** The elements of [first] followed by those of [second]. */
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
}
