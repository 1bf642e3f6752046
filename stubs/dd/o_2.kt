// Stands in for kotlin.collections' MutableList.sort() under its minified name o_2.z0.
package dd

object o_2 {
    @JvmStatic
    fun <T : Comparable<T>> z0(list: MutableList<T>) = list.sort()
}
