/*
 * Builds the side menu as lazy list rows, one per MenuActionType except UNKNOWN. Each row is
 * tappable across its full width and passes its entry to the click callback. The row matching the
 * selected entry is drawn in bold; with a null selection every row is drawn normally.
 */
package app.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import analytics.MenuActionType

/** The side menu's entries as a list, the [selected] one in bold; tapping one hands it to [onClick]. */
class MenuListContent(
    @JvmField val kind: Int,
    @JvmField val selected: MenuActionType?,
    @JvmField val onClick: (MenuActionType?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The label comes from the enum name: it is lowercased, underscores become spaces, and the
        // first letter is capitalised, so an entry named ABC_DEF reads "Abc def".
        scope.items(MenuActionType.entries.filter { it != MenuActionType.UNKNOWN }) { item ->
            Text(
                item.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() },
                Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 12.dp),
                fontWeight = if (item == selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
