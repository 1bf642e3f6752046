// Stands in for Kotlin's list builders (listOf) under the names compiled callers use.
package listbuilders

object ListBuilders {
    /** listOf(element). */
    @JvmStatic fun <T> listOfOne(element: T): List<T> = listOf(element)

    /** listOf(*elements). */
    @JvmStatic fun listOfAll(elements: Array<out Any?>): List<Any?> = elements.asList()
}
