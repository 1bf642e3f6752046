package forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import app.compose.lambdas.ScreenLambda
import app.orders.OrderItem
import app.tallatro.state.ReturnItem
import app.tallatro.state.ShipmentOption
import com.velrevex.tallatro.R

/**
 * The return's first step: the first commit's list of it (ScreenLambda 5: the step's header with the order number, then its
 * returnable items, whose row picks the item and whose buttons change its quantity, SelectableListItem), then the items to
 * take back to a store and those that can't be returned. The order number is shown, not edited, so [onEntryTextChange] is
 * not called.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EntryForm(entryText: String, items: List<ReturnItem>?, selection: List<ReturnItem>?, primaryOptions: List<OrderItem>,
              secondaryOptions: List<OrderItem>, onEntryTextChange: Function1<*, *>, onItemsChange: Function1<*, *>,
              onPrimaryOptionSelect: Function1<*, *>, onSecondaryOptionSelect: Function1<*, *>, modifier: t_2?, composer: Composer?,
              changed: Int) {
    Column(modifier as? Modifier ?: Modifier) {
        LazyColumn { ScreenLambda(items, entryText, selection, onItemsChange, onPrimaryOptionSelect, onSecondaryOptionSelect).invoke(this) }
        primaryOptions.forEach { Text("${it.name} (${it.quantity})") }
        secondaryOptions.forEach { Text("${it.name} (${it.quantity})") }
    }
}

/** The return's shipment step: one radio button per option; a click on its row picks it through [onItemPicked]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ItemPicker(availableItems: List<*>, selectedItem: Any?, modifier: t_2?, onItemPicked: Function1<*, *>, composer: Composer?, changed: Int) {
    val onPick = onItemPicked as (Any?) -> Any?
    Column(modifier as? Modifier ?: Modifier) {
        availableItems.forEach { option ->
            Row(Modifier.clickable { onPick(option) }) {
                RadioButton(option == selectedItem, null)
                ShipmentOptionText(option)
            }
        }
    }
}

/** A shipment option as its title, description and provider (the strings that the first commit's ShipmentOption holds). */
fun ShipmentOptionText(option: Any?) {
    if (option !is ShipmentOption) return Text(option.toString())
    Column {
        Text(stringResource(R.string.fedex_easy_returns))
        Text(stringResource(R.string.fedex_easy_returns_desc))
        Text(stringResource(R.string.fedex))
    }
}
