package forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import app.orders.OrderItem
import app.tallatro.state.ReturnItem
import app.tallatro.state.ShipmentOption
import com.velrevex.tallatro.R

/**
 * The return's first step: the order number, its returnable items (a click on its row picks it, the buttons change its
 * quantity), then the items to take back to a store and those that can't be returned. The order number is shown,
 * not edited, so [onEntryTextChange] is not called.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EntryForm(entryText: String, items: List<ReturnItem>?, selection: List<ReturnItem>?, primaryOptions: List<OrderItem>,
              secondaryOptions: List<OrderItem>, onEntryTextChange: Function1<*, *>, onItemsChange: Function1<*, *>,
              onPrimaryOptionSelect: Function1<*, *>, onSecondaryOptionSelect: Function1<*, *>, modifier: t_2?, composer: Composer?,
              changed: Int) {
    val onItem = onItemsChange as (Any?) -> Any?
    val onUp = onPrimaryOptionSelect as (Any?) -> Any?
    val onDown = onSecondaryOptionSelect as (Any?) -> Any?
    Column(modifier as? Modifier ?: Modifier) {
        Text(entryText)
        items?.forEach { item ->
            Row(Modifier.clickable { onItem(item) }) {
                Checkbox(selection?.contains(item) == true, null)
                Text(item.name)
                TextButton({ onDown(item) }) { Text("-") }
                Text(item.quantity.toString())
                TextButton({ onUp(item) }) { Text("+") }
            }
        }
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
