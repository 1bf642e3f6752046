// Stands in for the minified close button composable b5.r_2.u(onClose, composer, changed): a button labelled Close that runs onClose.
package b5

import androidx.compose.runtime.UiTree

object r_2 {
    @JvmStatic fun u(onClose: () -> Unit, composer: Any, changed: Int) {
        UiTree.leaf("IconButton", "Close", onClick = onClose)
    }
}
