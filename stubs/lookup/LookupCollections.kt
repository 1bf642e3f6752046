// Stands in for androidx.collection's mutable scatter map and set under the names compiled callers import from lookup.
package lookup

/** A hash map of keys to values. */
class LookupMap {
    private val entries = HashMap<Any?, Any?>()
    fun get(key: Any?): Any? = entries[key]
    fun set(key: Any?, value: Any?) { entries[key] = value }
}

/** A hash set. */
class LookupSet {
    private val items = HashSet<Any?>()
    fun add(item: Any?): Boolean = items.add(item)
}
