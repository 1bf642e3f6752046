// Stands in for Compose's LazyRow in its compiled form, under the invented name app.adapter.BaseEvent.LazyItemRow; it is
// layouts.HorizontalList.show (the same 13 arguments).
package app.adapter

object BaseEvent {
    @JvmStatic
    fun LazyItemRow(
        modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues, reverseLayout: Boolean,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, verticalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = layouts.HorizontalList.show(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, default)
}
