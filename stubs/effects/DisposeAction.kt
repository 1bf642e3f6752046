// Stands in for a compiled DisposableEffect onDispose of Compose under the name effects.DisposeAction: kind 1 removes a lifecycle observer.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.L_2
import androidx.lifecycle.LifecycleObserver

class DisposeAction(private val kind: Int, private val owner: Any?, private val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (owner as L_2).lifecycle.removeObserver(observer as LifecycleObserver)
        }
    }
}
