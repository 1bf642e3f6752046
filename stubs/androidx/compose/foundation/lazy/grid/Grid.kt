// Stand-in for Compose foundation lazy grids (androidx.compose.foundation.lazy.grid): column settings and scroll state.
package androidx.compose.foundation.lazy.grid

import androidx.compose.ui.unit.Dp

sealed class GridCells {
    class Fixed(val count: Int) : GridCells()
    class Adaptive(val minSize: Dp) : GridCells()
    class FixedSize(val size: Dp) : GridCells()
}

class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index; firstVisibleItemScrollOffset = scrollOffset }
    /** firstVisibleItemIndex (compiled callers' name). */
    fun g(): Int = firstVisibleItemIndex
    /** scrollPosition (compiled callers' name d): the first visible item's scroll offset, as an int state ([ScrollPosition.c]). */
    val d: ScrollPosition get() = ScrollPosition(firstVisibleItemScrollOffset)

    class ScrollPosition(offset: Int) {
        @JvmField val c: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(offset)
    }
}

/** LazyGridState. */
typealias w_2 = LazyGridState

/** What a lazy grid's measuring found: the visible items and the grid's orientation. */
class LazyGridMeasureResult(val orientation: androidx.compose.foundation.gestures.Orientation, val totalItemsCount: Int = 0)
