// Stands in for Compose foundation's LazyColumn in compiled form under the name app.lazy.LazyListKit.
package app.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

object LazyListKit {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content): the stand-in lays the items out in a column.
     */
    @JvmStatic
    fun lazyList(modifier: t_2?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean, verticalArrangement: Any?,
                 horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
                 content: (LazyListScope) -> Unit, composer: Composer?, changed: Int, default: Int) =
        LazyColumn(modifier.asModifier()) { content(this) }
}
