// Stands in for androidx.savedstate's Recreator (minified as app.savedstate.StateRestoreObserver): on create it takes the restart state, then stops observing.
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StateRestoreObserver(private val owner: SavedStateOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) return
        source.lifecycle.removeObserver(this)
        // No class of this app registers itself to be recreated, so the saved list is only consumed.
        owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter")
    }
}
