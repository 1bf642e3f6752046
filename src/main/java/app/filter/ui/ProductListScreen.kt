/*
 * Hosts the product list in a Scaffold and owns the UI state of three bottom sheets: sort, filter
 * and size guide. The visibility flags use rememberSaveable and so survive recreation, while the
 * Material sheet states are only remembered. Everything is passed to CartScreenContent, which does
 * the drawing. A second overload casts untyped callbacks to typed ones and delegates, using a
 * plain Modifier when the given value is not one.
 */
package app.filter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.tallatro.state.ProductListState
import products.ProductListEvent

/**
 * The opt-in is required because rememberModalBottomSheetState is experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductListScreen(
    state: ProductListState,
    cartCount: Int?,
    onEvent: (ProductListEvent) -> Unit,
    onBottomBarClick: (Screen) -> Unit,
    onTopBarClick: () -> Unit,
    onTryOnClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With skipPartiallyExpanded = true the sort sheet opens straight to full height, with no
    // half-expanded stop.
    val sortSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showSortSheet = rememberSaveable { mutableStateOf(false) }
    val showFilterSheet = rememberSaveable { mutableStateOf(false) }
    val filterSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The size guide has a visibility flag here but no sheet state of its own.
    val showSizeGuide = rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = { AppFunction(state.title, cartCount, onTopBarClick) },
        bottomBar = { AppNavigation(onBottomBarClick) },
        content = { padding ->
            CartScreenContent(
                state = state,
                onEvent = onEvent,
                modifier = modifier.padding(padding),
                showSortSheet = showSortSheet,
                sortSheetState = sortSheetState,
                showFilterSheet = showFilterSheet,
                showSizeGuide = showSizeGuide,
                filterSheetState = filterSheetState,
                onTryOnClick = onTryOnClick,
            )
        }
    )
}

/** [ProductListScreen] in the compiled form the first commit's app/ui/DeferredContent (kind 10, its restart) calls it by. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductListScreen(state: ProductListState, cartCount: Int?, onEvent: Function1<*, *>, onBottomBarClick: Function1<*, *>,
                      onTopBarClick: functions.ClickAction, onTryOnClick: functions.ClickAction, modifier: androidx.compose.ui.t_2?,
                      composer: runtime.Composer?, changed: Int) =
    ProductListScreen(state, cartCount, onEvent as (ProductListEvent) -> Unit, onBottomBarClick as (Screen) -> Unit, { onTopBarClick() },
        { onTryOnClick() }, modifier as? Modifier ?: Modifier)
