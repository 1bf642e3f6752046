// Stands in for Kotlin's collection helpers under invented names (app.collections): lastIndex, listOfNotNull, throwIndexOverflow.
package app.collections

object CollectionHelpers {
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex
    @JvmStatic fun <T : Any> listOfNotNull(element: T?): List<T> = kotlin.collections.listOfNotNull(element)
    @JvmStatic fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }
}
