package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * A lazy list's row for items[index] (scope, index, composer, changed): its text and a checkbox checked while [selected]
 * holds the item. Checking calls [onSelect], unchecking [onDeselect], and a click on the row [onClick], each with the item.
 * Kind 0 is the only kind.
 */
@Suppress("UNCHECKED_CAST")
class SelectableListItem(
    val items: List<*>,
    val selected: List<*>?,
    val onSelect: Function1<*, *>,
    val onDeselect: Function1<*, *>,
    val onClick: Function1<*, *>,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        Row(Modifier.clickable { (onClick as (Any?) -> Any?).invoke(item) }) {
            Checkbox(selected?.contains(item) == true, { checked ->
                ((if (checked) onSelect else onDeselect) as (Any?) -> Any?).invoke(item)
            })
            Text(item.toString())
        }
        return Unit
    }
}
