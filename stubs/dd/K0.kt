// Stands in for kotlin.collections' first() and last() under their minified names K0 and S0.
package dd

fun <T> List<T>.K0(): T = first()

fun <T> List<T>.S0(): T = last()
