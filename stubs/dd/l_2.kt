// Stands in for kotlin.collections.CollectionsKt under its minified name l_2 (first, firstOrNull, last, plus, singleOrNull, sortedWith, toList).
package dd

object l_2 {
    @JvmStatic
    fun <T> K0(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> M0(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> S0(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> Y0(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements

    @JvmStatic
    fun <T> a1(collection: Collection<T>, element: T): List<T> = collection + element

    @JvmStatic
    fun <T> f1(iterable: Iterable<T>): T? = iterable.singleOrNull()

    @JvmStatic
    fun <T> h1(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    @JvmStatic
    fun <T> n1(iterable: Iterable<T>): List<T> = iterable.toList()
}
