package products

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.tallatro.state.ProductListState

/** The product list's filter sheet ([app.filter.ui.SizeGuideSheetContent]: filter sections, reset and apply) under the name the list content calls. */
@Composable
fun FilterSheetContent(state: ProductListState, visible: MutableState<Boolean>, onEvent: (ProductListEvent) -> Unit) =
    app.filter.ui.SizeGuideSheetContent(state, visible, onEvent)

/** The product list's sort sheet ([app.filter.ui.SortSheetContent]) under the name the list content imports. */
@Composable
fun SortSheetContent(visible: MutableState<Boolean>, state: ProductListState, onEvent: (ProductListEvent) -> Unit) =
    app.filter.ui.SortSheetContent(visible, state, onEvent)
