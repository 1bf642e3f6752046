/*
 * Adds four items to a lazy row, each drawn by a SelectableItemLambda built from kind and both
 * colors.
 */
package app.eyecare.screens

import androidx.compose.foundation.lazy.LazyListScope

class LazyRowItemContent(
    val kind: Int,
    val colorOne: Long,
    val colorTwo: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(4, itemContent = SelectableItemLambda(kind, colorOne, colorTwo))
    }
}
