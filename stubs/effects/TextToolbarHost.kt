// Stands in for Compose lifecycle's LifecycleEventEffect under the name effects.TextToolbarHost.LifecycleEffect.
package effects

import androidx.compose.foundation.runHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.L_2
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.z_2

object TextToolbarHost {
    /** Runs [onEvent] each time [owner]'s lifecycle sends [event], for as long as this stays in the composition. */
    @JvmStatic
    fun LifecycleEffect(event: z_2, owner: L_2, onEvent: () -> Any?, composer: Composer, changed: Int) =
        DisposableEffect(owner, {
            val observer = LifecycleEventObserver { _, sent -> if (sent == event) runHandler(onEvent) }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }, composer)
}
