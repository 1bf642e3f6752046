// Stands in for kotlin.collections' listOf(vararg) under the name collections.ArrayLists.
package collections

object ArrayLists {
    @JvmStatic fun <T> listOf(elements: Array<T>): List<T> = elements.asList()
}
