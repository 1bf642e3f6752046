package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.tallatro.state.ReturnItem

/**
 * A lazy list's row for items[index] (scope, index, composer, changed), as the return's start step lists its items: a
 * checkbox checked while [selected] holds the item, its name, and its quantity between a minus and a plus button. A click on
 * the row calls [onClick], plus [onUp] and minus [onDown], each with the item. Kind 0 is the only kind.
 */
@Suppress("UNCHECKED_CAST")
class SelectableListItem(
    val items: List<*>,
    val selected: List<*>?,
    val onClick: Function1<*, *>,
    val onUp: Function1<*, *>,
    val onDown: Function1<*, *>,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()] as ReturnItem
        Row(Modifier.clickable { (onClick as (Any?) -> Any?).invoke(item) }) {
            Checkbox(selected?.contains(item) == true, null)
            Text(item.name)
            TextButton({ (onDown as (Any?) -> Any?).invoke(item) }) { Text("-") }
            Text(item.quantity.toString())
            TextButton({ (onUp as (Any?) -> Any?).invoke(item) }) { Text("+") }
        }
        return Unit
    }
}
