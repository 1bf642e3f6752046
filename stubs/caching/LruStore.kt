// Stands in for androidx.collection's LruCache under the name caching.LruStore.
package caching

/** Keeps at most [maxSize] entries, dropping the least recently used first. */
class LruStore(val maxSize: Int) {
    private val entries = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
    }
    fun get(key: Any?): Any? = entries[key]
    fun put(key: Any?, value: Any?): Any? = entries.put(key, value)
    fun remove(key: Any?): Any? = entries.remove(key)
}
