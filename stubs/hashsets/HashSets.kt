// Stands in for androidx.collection's MutableScatterSet and its empty set under the invented names hashsets.
package hashsets

/** A mutable set of values in insertion order. */
class MutableHashSet(private val values: LinkedHashSet<Any?> = LinkedHashSet()) : Set<Any?> by values {
    /** Adds [value]; false when it was there already. */
    fun insert(value: Any?): Boolean = values.add(value)
}

object SetDefaults {
    /** The shared empty set. */
    @JvmField val EMPTY: Set<Any?> = emptySet()
}
