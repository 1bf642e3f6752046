// Stands in for Compose foundation's lazy staggered grid under minified names (androidx.compose.foundation.lazy.staggeredgrid): its
// state with the scroll position (y_2) and the lanes' positions and sizes a grid measures (v_2).
package androidx.compose.foundation.lazy.staggeredgrid

/** LazyStaggeredGridState: its scroll position ([c]). */
class y_2(initialFirstVisibleItemIndices: IntArray, initialFirstVisibleItemOffsets: IntArray) {
    @JvmField val c = LazyStaggeredGridScrollPosition(initialFirstVisibleItemIndices, initialFirstVisibleItemOffsets)
}

/** The first visible item of each lane ([c]) and its scroll offset ([e]). */
class LazyStaggeredGridScrollPosition(indices: IntArray, offsets: IntArray) {
    @JvmField var c: IntArray = indices
    @JvmField var e: IntArray = offsets
    /** The range of items near the first visible one ([h]; windows of 90 items, 200 around). */
    @JvmField val h = androidx.compose.foundation.lazy.layout.U_2(indices.minOrNull() ?: 0, 90, 200)
}

/** LazyStaggeredGridIntervalContent: [itemCount] items, keyed by [key] (their index when it is null). */
class d_2(@JvmField val itemCount: Int, @JvmField val key: ((Int) -> Any)?) : M3.KeyedContent {
    override fun keyOf(index: Int): Any = key?.invoke(index) ?: index
}

/** LazyStaggeredGridItemProviderImpl: the grid's [state], its items' [content] and the keys near the first visible item ([keyIndexMap]). */
class e_2(@JvmField val state: y_2, @JvmField val content: d_2, @JvmField val keyIndexMap: M3.KeyIndexMap)

/** LazyStaggeredGridSlots: the start of each lane ([a]) and its width ([b]). */
class v_2(@JvmField val a: IntArray, @JvmField val b: IntArray)

/** StaggeredGridCells: how a staggered grid splits its width into lanes. */
interface z_2
