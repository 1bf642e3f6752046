// Stands in for Compose runtime's MutableVector: a growable list.
package androidx.compose.runtime.collection

class MutableVector<T>(private val items: ArrayList<T> = ArrayList()) : MutableList<T> by items {
    /** The elements, as an array. */
    val content: Array<Any?> get() = items.toArray()
}

fun <T> mutableVectorOf(): MutableVector<T> = MutableVector()

fun <T> mutableVectorOf(vararg elements: T): MutableVector<T> = MutableVector(arrayListOf(*elements))
