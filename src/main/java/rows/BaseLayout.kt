/*
 * Draws a content item as a row: its title, with an optional body under it, at the start, and then
 * a text button that runs the given click handler.
 */
package rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.runHandler
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import content.ContentItem

object BaseLayout {
    /** A content item's title and text beside a button labelled [actionLabel]. */
    @JvmStatic
    fun ContentItemRow(item: ContentItem, actionLabel: String, onClick: () -> Any?, composer: Composer, changed: Int) = Row {
        Column {
            Text(item.title)
            // A null body adds no line, so the column then holds only the title.
            item.body?.let { Text(it) }
        }
        TextButton(onClick = { runHandler(onClick) }) { Text(actionLabel) }
    }
}
