// Stands in for the payment sheet's card brand dropdown (CardBrandDropdown: the selected choice, the available choices, the
// change callback) in compiled form, under the name sheet.ActionSheet.cardBrandOptions. A tap on the selected brand opens
// the menu; picking a choice runs the first commit's app.payment.CallbackAdapter kind 0 (closes the menu, hands the choice on).
package sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.payment.CardBrand

object ActionSheet {
    @JvmStatic
    fun cardBrandOptions(selected: CardBrand, choices: List<*>, onSelect: Function1<*, *>, composer: Composer?, changed: Int) {
        val expanded = remember { mutableStateOf<Any?>(false) }
        val onChoice = app.payment.CallbackAdapter(expanded, onSelect as (Any?) -> Unit, 0)
        Box {
            Row(Modifier.clickable { expanded.value = true }) { Text(selected.brand.name) }
            DropdownMenu(expanded.value == true, { expanded.value = false }) {
                choices.forEach { choice ->
                    choice as CardBrand
                    DropdownMenuItem({ Text(choice.brand.name) }, { onChoice(choice) }, enabled = choice.enabled)
                }
            }
        }
    }
}
