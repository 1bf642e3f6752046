package links

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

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
}
