/*
 * Shows a LazyRow from a long argument list, where the default bit mask decides for each masked
 * argument whether the passed value or a fixed fallback is used.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A horizontally scrolling list; [default] marks the arguments left at their defaults (bit 0 the modifier, 2 the padding, 4 the arrangement). */
object HorizontalList {
    /**
     * Each mask value is tested on its own. With default = 5 (masks 1 and 4), the modifier becomes
     * Modifier and the padding an empty PaddingValues(), while the passed arrangement stays. A
     * null modifier also falls back to Modifier. The unchecked cast trusts that content is a
     * LazyListScope receiver lambda.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = LazyRow(
        modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
        contentPadding = if (default and 4 != 0) PaddingValues() else contentPadding,
        horizontalArrangement = if (default and 16 != 0) Arrangement.Start else horizontalArrangement,
        content = content as LazyListScope.() -> Unit,
    )
}
