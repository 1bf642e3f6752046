package links

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

object LinkSpacer {
    /** [text] and [link], then each of [items] as a line. */
    @JvmStatic
    fun LinkText(text: String, link: String, items: List<*>, modifier: Modifier?, composer: Composer?, changed: Int) {
        Column(modifier ?: Modifier) {
            Text(text)
            Text(link)
            items.forEach { Text(it.toString()) }
        }
    }

    /**
     * Stands in for a payment-sheet composable (compiled form) taking a drawable id, a colour filter, an alignment and a
     * modifier, as Image does; the card brand list (`CardListContent`) calls it with Image's defaults (no filter, centre).
     * It draws the drawable [iconRes]. The same composable is named `link.LinkSpacer.content` and `spacer.LinkSpacer.Spacer`.
     */
    @JvmStatic
    fun ShapedItem(iconRes: Int, colorFilter: androidx.compose.ui.graphics.s_2?, alignment: androidx.compose.ui.g_2?,
                   modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int) =
        Image(painterResource(iconRes), null, modifier.asModifier(), (alignment as? Alignment) ?: Alignment.Center,
            colorFilter = colorFilter as? ColorFilter)
}
