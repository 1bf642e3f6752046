/*
 * Draws two product-list bottom sheets, a size guide with filter sections and a sort sheet with
 * sort options. Each receives a MutableState<Boolean> as its visibility flag, and its close and
 * apply buttons set it to false. Picks are forwarded as ProductListEvents at once, while
 * ApplyFilters or ApplySort goes out only from the apply button, just before the flag is cleared.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tallatro.state.ProductListState
import products.ProductListEvent
import app.ui.components.ComponentKit
import com.velrevex.tallatro.R

@Composable
fun SizeGuideSheetContent(
    items: ProductListState,
    text: MutableState<Boolean>,
    actionHandler: (ProductListEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The badge count is the number of products in the state, not the number of chosen
        // filters.
        ComponentKit.titleBadgeButton(
            title = stringResource(R.string.size_measurement_guide),
            badgeImageRes = null,
            // Closes the sheet
            callback = { text.value = false },
            count = items.products.size,
        )
        // Weight 1 gives the list all the height left between the title and the button row, so the
        // buttons stay on screen.
        Box(
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth(),
        ) {
            // Each toggle is sent straight away as FilterSelected, carrying the filter and its
            // selected flag.
            FilterSections(
                callback = { filter, selected -> actionHandler(ProductListEvent.FilterSelected(filter, selected)) },
                items = items.products,
                onItemClick = null,
                currentFilter = items.filteringOptions,
            )
        }
        Row(
            modifier = Modifier
                .padding(16.dp),
        ) {
            // All three row children are weighted, so the 0.95 total is split proportionally:
            // reset gets 0.35/0.95, about 37% of the width, the spacer about 11% and apply about
            // 53%. Reset sends ResetFilters but leaves the sheet open.
            ComponentKit.linkButton(
                callback = { actionHandler(ProductListEvent.ResetFilters) },
                modifier = Modifier
                    .weight(0.35F),
                text = stringResource(R.string.reset_caps),
            )
            Spacer(
                modifier = Modifier.weight(0.1F),
            )
            ComponentKit.gradientButton(
                // Applies the selection and closes the sheet
                callback = {
                    actionHandler(ProductListEvent.ApplyFilters)
                    text.value = false
                },
                modifier = Modifier.weight(0.5F),
                text = stringResource(R.string.apply_caps),
            )
        }
    }
}

@Composable
fun SortSheetContent(
    text: MutableState<Boolean>,
    items: ProductListState,
    actionHandler: (ProductListEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        ComponentKit.titleButton(
            text = stringResource(R.string.sort_by),
            icon = null,
            // Closes the sheet
            event = { text.value = false },
        )
        Box(
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth(),
        ) {
            // Each choice is sent at once as SortSelected; ApplySort is sent only from the button
            // below.
            SortOptionList(
                onSelect = { actionHandler(ProductListEvent.SortSelected(it)) },
                selectedItem = items.selectedSort,
                icon = null,
            )
        }
        Row(
            modifier = Modifier
                .padding(16.dp),
        ) {
            // As the row's only weighted child, its 0.5 weight still gives it all of the row's
            // width inside the padding.
            ComponentKit.gradientButton(
                // Applies the selection and closes the sheet
                callback = {
                    actionHandler(ProductListEvent.ApplySort)
                    text.value = false
                },
                modifier = Modifier.weight(0.5F),
                text = stringResource(R.string.apply_caps),
            )
        }
    }
}
