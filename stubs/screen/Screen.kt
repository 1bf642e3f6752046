// Stands in for a screen controller driven by its host's lifecycle, and the observer that drives it, under the names of screen.
package screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Follows the lifecycle state of the screen that hosts it. */
open class ScreenController {
    var state: Lifecycle.State = Lifecycle.State.INITIALIZED
}

/** Hands each lifecycle event of the host on to [controller]. */
class LifecycleBridge(private val controller: ScreenController) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_ANY) controller.state = event.targetState
    }
}
