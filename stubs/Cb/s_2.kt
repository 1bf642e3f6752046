// Stands in for merged DisposableEffect results under the minified name Cb.s_2: what each effect undoes when it leaves the
// composition; kind 0 drops the bank account collection launcher the host registered, kind 2 removes a lifecycle observer.
package Cb

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver

class s_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (second as T).D?.let { launcher ->
                launcher.b()
                second.D = null
            }
            2 -> (first as androidx.lifecycle.L_2).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}
