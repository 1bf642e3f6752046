// Stands in for androidx.collection's MutableObjectList under its minified name (w.E_2): the items ([a], the first [b] in use), add
// ([a] (element)) and remove ([i]).
package w

class E_2<T>(capacity: Int = 16) {
    @JvmField var a: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var b: Int = 0

    fun a(element: T): Boolean {
        if (b == a.size) a = a.copyOf(maxOf(1, a.size * 2))
        a[b++] = element
        return true
    }

    fun i(element: Any?): Boolean {
        val index = (0 until b).firstOrNull { a[it] == element } ?: return false
        System.arraycopy(a, index + 1, a, index, b - index - 1)
        a[--b] = null
        return true
    }
}
