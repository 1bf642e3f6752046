/*
 * Adds three lazy-list items for brands, sizes and product types, each preceded by a spacer, and
 * wraps each section's click in the matching FilterEvent before passing it to onItemClick.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tallatro.state.FilterState

fun LazyListScope.ListItemsContent(
    state: FilterState,
    onItemClick: (FilterEvent) -> Unit,
) {
    item {
        Spacer(Modifier.height(36.dp))
        BrandSection(
            brands = state.brands,
            onItemClick = { onItemClick(FilterEvent.BrandSelected(it)) }
        )
    }

    item {
        Spacer(Modifier.height(36.dp))
        SizeSection(
            sizes = state.sizes,
            onItemClick = { onItemClick(FilterEvent.SizeSelected(it)) }
        )
    }

    // The product-type section gets a larger 85dp gap and reads state.options rather than a
    // product-type field.
    item {
        Spacer(Modifier.height(85.dp))
        ProductTypeSection(
            productTypes = state.options,
            onItemClick = { onItemClick(FilterEvent.ProductTypeSelected(it)) }
        )
    }
}
