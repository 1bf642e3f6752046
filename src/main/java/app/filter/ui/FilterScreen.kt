/*
 * Builds the filter page as a Scaffold with a cart-count top bar, a bottom navigation bar and a
 * filter body, and holds no state itself: every action leaves through a callback. A second
 * overload casts untyped function arguments to the typed callbacks and delegates, using a plain
 * Modifier when the given value is not a Modifier.
 */
package app.filter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tallatro.state.FilterState
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.v2.Brand
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.model.v2.Size

/**
 * The screen is stateless: FilterState comes in and FilterEvents go out through onEvent, but
 * clear-fit clicks use their own callback rather than an event.
 */
@Composable
fun FilterScreen(
    state: FilterState,
    cartCount: Int?,
    onEvent: (FilterEvent) -> Unit,
    onBottomBarClick: (Screen) -> Unit,
    onTopBarClick: () -> Unit,
    onClearFitClick:()->Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold's inner padding is added to the caller's modifier, so the body is not drawn
    // under the top or bottom bar.
    Scaffold(
        topBar = { AppFunction(cartCount, onTopBarClick) },
        bottomBar = { AppNavigation(onBottomBarClick) },
        content = { padding ->
            FilterBody(
                state = state,
                onEvent = onEvent,
                onClearFitEvent = onClearFitClick,
                modifier = modifier.padding(padding),
            )
        }
    )
}

/** [FilterScreen] in the compiled form the first commit's app/ui/DeferredContent (its last kind, the restart) calls it by. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FilterScreen(state: FilterState, cartCount: Int?, onEvent: Function1<*, *>, onBottomBarClick: Function1<*, *>,
                 onTopBarClick: functions.ClickAction, onClearFitClick: functions.ClickAction, modifier: androidx.compose.ui.t_2?,
                 composer: runtime.Composer?, changed: Int) =
    FilterScreen(state, cartCount, onEvent as (FilterEvent) -> Unit, onBottomBarClick as (Screen) -> Unit, { onTopBarClick() },
        { onClearFitClick() }, modifier as? Modifier ?: Modifier)

val brandList= listOf(
    Brand("eyebobs", "Eyebobs", null, R.drawable.brand)
)
/**
 * These hold every Category and Size constant, in declaration order.
 */
val productTypeList=Category.entries
val sizeList=Size.entries
