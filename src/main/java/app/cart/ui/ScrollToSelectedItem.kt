/*
 * Suspending run forwards the stored index and a zero to listState.h.
 */
package app.cart.ui

class ScrollToSelectedItem(
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val scrollIndex: Int,
) {
    suspend fun run() = listState.h(scrollIndex, 0)
}
