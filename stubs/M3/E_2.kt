// Stands in for a value handler under its minified name M3.E_2 (B takes a value).
package M3

fun interface E_2 {
    fun B(value: Any?)
}

/** A lazy layout's items that name a key for each index. */
interface KeyedContent {
    fun keyOf(index: Int): Any
}

/** NearestRangeKeyIndexMap: the keys of the items in [range] and their indices, from [content] (an index is its own key when it names none). */
class KeyIndexMap(@JvmField val range: IntRange, content: Any?) {
    private val keys: Map<Int, Any> = range.associateWith { index ->
        when (content) {
            is KeyedContent -> content.keyOf(index)
            is androidx.compose.foundation.pager.s_2 -> content.key?.invoke(index) ?: index
            else -> index
        }
    }
    private val indices: Map<Any, Int> = keys.entries.associate { (index, key) -> key to index }

    fun getIndex(key: Any): Int = indices[key] ?: -1
    fun getKey(index: Int): Any? = keys[index]
}

/** The key-index map of the items in [range] of [content]. */
fun E_2(range: IntRange, content: Any?): KeyIndexMap = KeyIndexMap(range, content)
