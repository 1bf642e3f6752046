// Stands in for the payment library's dropdown field UI (DropdownFieldUI, its composables merged under the name
// elements.ElementViews): the dropdown's large label, StatusRow, as the first commit's app.payment.ComposableStateLambda
// restarts it. Drawn as the served 20.47.3 LargeDropdownLabel draws it; that version still takes the label as a string
// resource and one more flag, the label's enabled state.
package elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ElementViews {
    /**
     * The field's [label] above the [selectedItemLabel], both in a full-width row, the selection in [currentTextColor]; then a
     * chevron in that colour, unless the dropdown is a single item shown disabled ([shouldDisableDropdownWithSingleItem]) or
     * [showChevron] is false.
     */
    @JvmStatic
    fun StatusRow(label: countries.CountryOption, selectedItemLabel: String, currentTextColor: Long,
                  shouldDisableDropdownWithSingleItem: Boolean, showChevron: Boolean, composer: Composer?, changed: Int) {
        val color = Color(currentTextColor.toULong())
        Row(Modifier.fillMaxWidth()) {
            Column {
                (label as? strings.CountryOption)?.let { Text(strings.Resolvers.resolve(it, composer!!)) }
                Text(selectedItemLabel, color = color)
            }
            if (!shouldDisableDropdownWithSingleItem && showChevron) Icon(Icons.Filled.ArrowDropDown, null, tint = color)
        }
    }
}
