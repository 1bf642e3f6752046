package surfaces

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import content.ContentBlock

object BaseElevation {
    /** A content block: its title, then its items; a click hands the item to [onItemClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ContentBlockView(block: ContentBlock, onItemClick: Function1<*, *>, modifier: t_2?, composer: Composer, changed: Int) =
        Column(modifier.asModifier()) {
            Text(block.title)
            block.items.forEach { item -> TextButton(onClick = { (onItemClick as Function1<Any?, Any?>)(item) }) { Text(item.title) } }
        }
}
