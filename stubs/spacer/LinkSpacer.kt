// Stands in for the payment-sheet composable that links.LinkSpacer.ShapedItem draws (a drawable id, a colour filter, an
// alignment and a modifier, as Image takes them) under the name spacer.LinkSpacer.Spacer; it draws through ShapedItem.
package spacer

import androidx.compose.runtime.Composer

object LinkSpacer {
    @JvmStatic
    fun Spacer(iconRes: Int, colorFilter: androidx.compose.ui.graphics.s_2?, alignment: androidx.compose.ui.g_2?,
               modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int) =
        links.LinkSpacer.ShapedItem(iconRes, colorFilter, alignment, modifier, composer, changed)
}
