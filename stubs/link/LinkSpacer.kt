// Stands in for the payment sheet's icon from a drawable (PaymentMethodIconFromResource) under the name Java callers use,
// link.LinkSpacer.content; it is links.LinkSpacer.ShapedItem (Java can't see a typealias).
package link

import androidx.compose.runtime.Composer

object LinkSpacer {
    @JvmStatic
    fun content(iconRes: Int, colorFilter: androidx.compose.ui.graphics.s_2?, alignment: androidx.compose.ui.g_2?,
                modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int) =
        links.LinkSpacer.ShapedItem(iconRes, colorFilter, alignment, modifier, composer, changed)
}
