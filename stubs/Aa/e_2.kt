// Stands in for merged composable lambdas under the minified name Aa.e_2; kind 6 draws a payment sheet screen's content; kinds 2 to 4
// give a text context menu entry's label (a menu item's, a text classification's, a classification action's).
package Aa

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class e_2(private val kind: Int, private val captured: Any?) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = when (kind) {
        2 -> (captured as J.d_2).b
        3 -> (captured as android.view.textclassifier.TextClassification).label?.toString() ?: ""
        4 -> (captured as android.app.RemoteAction).title.toString()
        else -> (captured as Ab.u_2).a(Modifier, composer, 0)
    }
}
