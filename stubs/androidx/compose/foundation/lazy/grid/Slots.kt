// Stands in for Compose foundation's lazy grid cells and slots under their minified names (androidx.compose.foundation.lazy.grid):
// GridCells (a_2) and LazyGridSlots (r_2), the size and position of each column a grid measures.
package androidx.compose.foundation.lazy.grid

typealias a_2 = GridCells

class r_2(@JvmField val a: IntArray, @JvmField val b: IntArray)

/** GridItemSpan: how many cells of a line an item takes ([a]). */
class b_2(@JvmField val a: Long)

/** LazyGridSlotsProvider under its minified name c_2: remembers the slot calculation (a) of a grid. */
class c_2(@JvmField val a: Bc.v_2)
