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
    val d: ScrollPosition get() = ScrollPosition(firstVisibleItemScrollOffset, firstVisibleItemIndex)

    /** The scroll offset ([c]) and the range of items near the first visible one ([f], a grid's windows: 90 items, 200 around). */
    class ScrollPosition(offset: Int, index: Int = 0) {
        @JvmField val c: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(offset)
        @JvmField val f = androidx.compose.foundation.lazy.layout.U_2(index, 90, 200)
    }
}

/** LazyGridState. */
typealias w_2 = LazyGridState

/** What a lazy grid's measuring found: the visible items and the grid's orientation. */
class LazyGridMeasureResult(val orientation: androidx.compose.foundation.gestures.Orientation, val totalItemsCount: Int = 0)

/** LazyGridIntervalContent: [itemCount] items, keyed by [key] (their index when it is null). */
class h_2(@JvmField val itemCount: Int, @JvmField val key: ((Int) -> Any)?) : M3.KeyedContent {
    override fun keyOf(index: Int): Any = key?.invoke(index) ?: index
}

/** LazyGridItemProviderImpl: the grid's [state], its items' [content] and the keys near the first visible item ([keyIndexMap]). */
class i_2(@JvmField val state: LazyGridState, @JvmField val content: h_2, @JvmField val keyIndexMap: M3.KeyIndexMap)
