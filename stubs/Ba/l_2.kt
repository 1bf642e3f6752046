// Stands in for Compose foundation's merged composable lambdas under the minified name Ba.l_2: kind 4 runs a captured content
// function; kinds 5 to 7 draw a text context menu entry's leading icon (a menu item's icon attribute, a text classification's
// icon, a classification action's icon).
package Ba

import android.app.RemoteAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiTree

class l_2(private val kind: Int, private val captured: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> (captured as () -> Any?).invoke()
            5 -> UiTree.leaf("Icon", null, (captured as J.d_2).c)
            6 -> UiTree.leaf("Icon", null, captured as android.graphics.drawable.Icon)
            else -> UiTree.leaf("Icon", (captured as RemoteAction).contentDescription?.toString(), captured.icon)
        }
    }
}
