// Stands in for kotlin.collections' setOf(element) under the minified name base.BaseLayout.
package base

object BaseLayout {
    @JvmStatic
    fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)
}
