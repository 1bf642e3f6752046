package app.filter.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tallatro.state.ProductListState
import products.ProductListEvent

/**
 * The product list's body under the name [ProductListScreen] calls: [app.cart.ui.CartScreenContent]'s product-list form
 * (the sort and filter links, the products, and the filter, sort and size-guide sheets). The filter and sort sheets share
 * [filterSheetState], the size guide takes [sortSheetState]; the scaffold's padding is already in [modifier]. The list
 * loads whole, so it asks for no further page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartScreenContent(
    state: ProductListState,
    onEvent: (ProductListEvent) -> Unit,
    modifier: Modifier,
    showSortSheet: MutableState<Boolean>,
    sortSheetState: SheetState,
    showFilterSheet: MutableState<Boolean>,
    showSizeGuide: MutableState<Boolean>,
    filterSheetState: SheetState,
    onTryOnClick: () -> Unit,
) = app.cart.ui.CartScreenContent(state, onEvent, modifier, showFilterSheet, filterSheetState, showSortSheet, showSizeGuide, sortSheetState) {}
    .invoke(PaddingValues(0.dp))
