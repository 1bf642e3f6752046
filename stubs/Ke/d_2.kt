// Stands in for Kotlin's list builders under the minified facade Ke.d_2 (listOf of one, of two, of many or of an array).
package Ke

object d_2 {
    /** listOf(element). */
    @JvmStatic fun <T> g0(element: T): List<T> = java.util.Collections.singletonList(element)

    /** listOf(first, second). */
    @JvmStatic fun <T> u(first: T, second: T): List<T> = listOf(first, second)

    /** listOf(elements) as compiled code passes them: an array. */
    @JvmStatic @JvmName("h0Array") fun <T> h0(elements: Array<out T>): List<T> = elements.asList()

    /** listOf(vararg elements). */
    @JvmStatic fun h0(vararg elements: Any?): List<Any?> = elements.asList()
}
