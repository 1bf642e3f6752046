// Stands in for Compose runtime's RememberManager (what a composition's removed slots are handed to) under the invented name rememberwork.
package rememberwork

import hashsets.MutableHashSet
import java.util.Stack

class RememberManager {
    /** The nodes handed on for release, each once. */
    var pendingNodes: MutableHashSet? = null

    /** The nodes in the order they were handed on. */
    val tracked = Stack<Any?>()

    /** The holders of remembered values handed on. */
    val remembered = ArrayList<X.G0_2>()

    fun onRemembered(holder: X.G0_2) {
        remembered.add(holder)
    }
}
