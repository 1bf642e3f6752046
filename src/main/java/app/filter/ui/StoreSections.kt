package app.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tallatro.state.FilterState
import app.util2.CategoryGrid
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.v2.Brand
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.model.v2.Size

/**
 * The store's body: the ClearFit entry ([onClearFitEvent]), then the catalog's brand, size and product type
 * sections ([ListItemsContent]), whose picks go to [onEvent]; a progress indicator while the catalog loads.
 */
@Composable
fun FilterBody(state: FilterState, onEvent: (FilterEvent) -> Unit, onClearFitEvent: () -> Unit, modifier: Modifier = Modifier) {
    LazyColumn(modifier) {
        item {
            Text(stringResource(R.string.shop_marketplace))
            if (state.isLoading) CircularProgressIndicator()
            if (state.isError) Text(stringResource(R.string.error_please_try_again))
            Button(onClick = onClearFitEvent) { Text(stringResource(R.string.shop_with_clearfit)) }
        }
        ListItemsContent(state, onEvent)
    }
}

/** The catalog's brands by name; a tap picks one. */
@Composable
fun BrandSection(brands: List<Brand>, onItemClick: (Brand) -> Unit) =
    StoreSection(stringResource(R.string.brand_caps), brands, { it.vendorName }, onItemClick)

/** The catalog's frame sizes; a tap picks one. */
@Composable
fun SizeSection(sizes: List<Size>, onItemClick: (Size) -> Unit) =
    StoreSection(stringResource(R.string.size_caps), sizes, { stringResource(it.stringResource) }, onItemClick)

/** The catalog's product types, as the dashboard's category row shows them. */
@Composable
fun ProductTypeSection(productTypes: List<Category>, onItemClick: (Category) -> Unit) =
    CategoryGrid.ProductTypeSection(Modifier, productTypes, onItemClick)

@Composable
private fun <T> StoreSection(title: String, entries: List<T>, label: @Composable (T) -> String, onItemClick: (T) -> Unit) {
    Column {
        Text(title, Modifier.padding(start = 20.dp))
        LazyRow {
            items(entries) { entry -> Text(label(entry), Modifier.clickable { onItemClick(entry) }.padding(8.dp)) }
        }
    }
}
