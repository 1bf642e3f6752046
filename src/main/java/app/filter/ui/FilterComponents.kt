/*
 * Draws each filter option as a row with a checkbox, checked when the selected list holds it, then
 * the caller's content below the rows.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object FilterComponents {
    /** Each of [options], checked when [selected] holds it, then the list's [content]. */
    @JvmStatic
    @Composable
    fun FilterList(options: List<*>, selected: List<*>, modifier: Modifier?, content: functions.ComposableLambda, composer: Composer?, changed: Int) {
        // A null modifier falls back to a plain Modifier.
        Column(modifier ?: Modifier) {
            options.forEach { option ->
                Row {
                    // Passing null as the change handler makes the box display-only, so a tap does
                    // nothing here; the check compares by equals.
                    Checkbox(option in selected, null)
                    Text(option.toString())
                }
            }
            // Runs after every option row, so the caller's content always sits at the bottom of
            // the column.
            content(currentComposer, 0)
        }
    }
}
