// Stands in for Compose runtime's bookkeeping of what a composition observes, under invented names (app.composition): derived
// states, recompose scopes with their owner, remembered values told when they leave, and the index-keyed sets that hold them.
package app.composition

/** A derived state that the composition reads. */
interface DerivedValue

/** A recompose scope and the composition that owns it ([owner]). */
interface RecomposeHandle {
    val owner: Any?
}

/** The owner that a scope keeps while it stays in its composition. */
interface ScopeOwnerMarker

/** A remembered value that is told when it leaves the composition. */
interface ScopeEntry {
    fun dispose()
}

/** Sets of observed values by index. */
class ScopeMap {
    @JvmField val sets = HashMap<Int, MutableSet<Any?>>()
}

object ScopeMaps {
    /** Takes [value] out of the set at [index]; an emptied set goes. */
    @JvmStatic fun remove(map: ScopeMap, index: Int, value: Any?) {
        val set = map.sets[index] ?: return
        set.remove(value)
        if (set.isEmpty()) map.sets.remove(index)
    }
}
