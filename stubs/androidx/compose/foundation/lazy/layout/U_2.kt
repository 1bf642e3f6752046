// Stands in for Compose foundation's LazyLayoutNearestRangeState under its minified name (androidx.compose.foundation.lazy.layout.U_2):
// the range of items near the first visible one whose keys a lazy layout keeps, sliding in windows of [slidingWindowSize] with
// [extraItemCount] items on either side.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class U_2(firstVisibleItem: Int, private val slidingWindowSize: Int, private val extraItemCount: Int) : State<IntRange> {
    private val range = mutableStateOf(nearestRange(firstVisibleItem, slidingWindowSize, extraItemCount))
    override val value: IntRange get() = range.value

    /** Moves the range to the window of [firstVisibleItem]. */
    fun update(firstVisibleItem: Int) {
        val next = nearestRange(firstVisibleItem, slidingWindowSize, extraItemCount)
        if (next != range.value) range.value = next
    }

    companion object {
        /** The window holding [firstVisibleItem] widened by [extraItemCount] on both sides (not below 0). */
        @JvmStatic
        fun nearestRange(firstVisibleItem: Int, slidingWindowSize: Int, extraItemCount: Int): IntRange {
            val start = firstVisibleItem / slidingWindowSize * slidingWindowSize
            return maxOf(start - extraItemCount, 0) until start + slidingWindowSize + extraItemCount
        }
    }
}
