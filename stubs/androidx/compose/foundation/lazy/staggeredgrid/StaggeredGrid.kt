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
}

/** LazyStaggeredGridSlots: the start of each lane ([a]) and its width ([b]). */
class v_2(@JvmField val a: IntArray, @JvmField val b: IntArray)

/** StaggeredGridCells: how a staggered grid splits its width into lanes. */
interface z_2
