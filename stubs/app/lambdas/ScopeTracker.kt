// Stands in for Compose runtime's record of what leaves a composition (invented app.lambdas name): the derived states it read and
// the recompose scopes it releases.
package app.lambdas

import app.composition.DerivedValue
import app.composition.RecomposeHandle

class ScopeTracker {
    @JvmField val derivedValues = ArrayList<DerivedValue>()
    @JvmField val released = ArrayList<RecomposeHandle>()

    fun release(scope: RecomposeHandle) {
        released.add(scope)
    }
}
