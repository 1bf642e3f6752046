package rows

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Whether a row is the selected one. */
class RowState(val selected: Boolean)

/** A row's title. */
class RowParams(val title: String)

/** The modifier a row is laid out with. */
class ModifierState(val modifier: Modifier)

object RowLayouts {
    /** A row: its leading part, its title (marked when selected) and its trailing part; each part is a composable block or a value shown as text. */
    @JvmStatic
    fun RowContent(state: RowState, params: RowParams, leading: Any?, trailing: Any?, modifierState: ModifierState, composer: Composer, changed: Int) =
        Row(modifierState.modifier) {
            part(leading, composer)
            Text(if (state.selected) "${params.title} (selected)" else params.title)
            part(trailing, composer)
        }

    private fun part(value: Any?, composer: Composer) {
        when (value) {
            null -> {}
            is f0.c_2 -> value.invoke(composer, 0)
            else -> Text(value.toString())
        }
    }
}
