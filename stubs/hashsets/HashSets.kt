// Stands in for androidx.collection's MutableScatterSet and its empty set under the invented names hashsets: the served
// collection-jvm's own (MutableHashSet holds a MutableScatterSet, insert is its add; EMPTY is emptyScatterSet()).
package hashsets

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.collection.emptyScatterSet

/** A MutableScatterSet under the name its compiled caller holds. */
class MutableHashSet(@JvmField val set: MutableScatterSet<Any?> = MutableScatterSet()) {
    /** Adds [value]; false when it was there already. */
    fun insert(value: Any?): Boolean = set.add(value)
}

object SetDefaults {
    /** The shared empty set. */
    @JvmField val EMPTY: ScatterSet<Any?> = emptyScatterSet()
}
