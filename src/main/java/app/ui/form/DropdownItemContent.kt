/*
 * Draws the body of a dropdown: a header text in the given colour, then one row per item in list
 * order. The row whose item equals selected is marked, and a row's click is routed to
 * onItemSelected. The class itself serves as the composable lambda, so the values it renders are
 * fixed when it is constructed.
 */
package app.ui.form

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

class DropdownItemContent(
    val label: N9.b_2,
    val textColor: Long,
    val items: List<ActionItem>,
    val selected: ActionItem?,
    val iconTint: Long,
    val onItemSelected: (ActionItem) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Text(
            text = dd.w_2.X(this.label, currentComposer),
            modifier = androidx.compose.foundation.layout.c_2.H(13, 5, androidx.compose.ui.t_2.p0),
            color = Color(this.textColor.toULong()),
        )
        this.items.forEach { item ->
            val itemLabel = dd.w_2.X(item.label, currentComposer)
            // Keyed on the callback and the item, the click lambda survives recomposition and is
            // rebuilt only when either of them changes.
            val onClick = remember(this.onItemSelected, item) { { this.onItemSelected(item) } }
            a.a_2.c(
                itemLabel,
                item.icon,
                item == this.selected,
                this.iconTint,
                item.enabled,
                onClick,
                currentComposer,
                0,
            )
        }
    }
}
