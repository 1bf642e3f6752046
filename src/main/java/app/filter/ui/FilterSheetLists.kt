package app.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.model.v2.Product

/** The values [product] offers for [type]. */
private fun optionsOf(product: Product, type: FilterType): List<String> = when (type) {
    FilterType.Brand -> listOf(product.vendorName)
    FilterType.Shape -> listOf(product.shape)
    FilterType.Size -> product.sizeOptions.map { it.serverKey }
    FilterType.Color -> listOf(product.colorName)
    FilterType.Material -> listOf(product.material)
    FilterType.Gender -> emptyList()
}.filter { it.isNotEmpty() }

/**
 * One section per filter type, titled, listing the values the [items] offer; a tap on a value calls [callback] with its type
 * and value, and [onItemClick] (when given) with the value.
 */
@Composable
fun FilterSections(
    callback: (FilterType, String) -> Unit,
    items: List<Product>,
    onItemClick: ((String) -> Unit)?,
    currentFilter: List<*>,
) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        FilterType.entries.forEach { type ->
            val values = items.flatMap { optionsOf(it, type) }.distinct()
            if (values.isNotEmpty()) {
                Text(stringResource(type.title), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                values.forEach { value ->
                    Text(value, Modifier.fillMaxWidth().clickable {
                        callback(type, value)
                        onItemClick?.invoke(value)
                    }.padding(horizontal = 24.dp, vertical = 8.dp))
                }
            }
        }
    }
}

/** The sort choices, one row each with a radio button on [selectedItem]; a tap calls [onSelect]. [icon] leads each row when given. */
@Composable
fun SortOptionList(onSelect: (FilterSort) -> Unit, selectedItem: FilterSort?, icon: Int?) {
    Column(Modifier.fillMaxWidth()) {
        FilterSort.entries.forEach { sort ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(sort) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) Icon(painterResource(icon), contentDescription = null)
                RadioButton(selected = sort == selectedItem, onClick = { onSelect(sort) })
                Text(stringResource(sort.title))
            }
        }
    }
}
