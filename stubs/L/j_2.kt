// Stands in for merged DisposableEffect results under the minified name L.j_2: disposing releases the captured M.d_2.
package L

import androidx.compose.runtime.DisposableEffectResult

class j_2(private val kind: Int, private val captured: Any?) : DisposableEffectResult {
    override fun dispose() {
        (captured as M.d_2).a()
    }
}
