// Stands in for merged composable lambdas under the minified name Aa.e_2; kind 6 draws a payment sheet screen's content.
package Aa

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class e_2(private val kind: Int, private val captured: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 6) (captured as Ab.u_2).a(Modifier, composer, 0)
    }
}
