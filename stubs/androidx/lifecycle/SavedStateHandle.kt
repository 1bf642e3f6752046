// Stands in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate): a view model's keyed saved values.
package androidx.lifecycle

class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val regular = LinkedHashMap(initialState)

    operator fun contains(key: String): Boolean = regular.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = regular[key] as T?

    /** get(key) under its minified name. */
    fun <T> a(key: String): T? = get(key)

    operator fun <T> set(key: String, value: T?) {
        regular[key] = value
    }

    fun keys(): Set<String> = regular.keys

    @Suppress("UNCHECKED_CAST")
    fun <T> remove(key: String): T? = regular.remove(key) as T?
}
