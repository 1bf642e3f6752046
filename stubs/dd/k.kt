// Stands in for kotlin.collections.ArraysKt under its minified name dd.k: o0 fills an array with one element.
package dd

object k {
    @JvmStatic fun <T> o0(array: Array<T>, element: T) = array.fill(element)
}
