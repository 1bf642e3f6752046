/*
 * Dispatches a clicked item to one of three callbacks. With caseIndex 0 it matches the item's
 * subtype itself; any other index hands the callbacks and a SpaceItemType to
 * HomeContentScreenKt.g.
 */
package app.compose.lambdas

import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt

class SpaceItemClickHandler(
    val onHeaderClick: () -> Unit,
    val onBannerClick: () -> Unit,
    val onFooterClick: () -> Unit,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? =
        when (caseIndex) {
            // Header, Banner and Footer map to the three callbacks in field order, and this branch
            // returns Unit.
            0 -> {
                when (item as SpaceItemClickHandlerItem) {
                    is SpaceItemClickHandlerItem.Header -> onHeaderClick()
                    is SpaceItemClickHandlerItem.Banner -> onBannerClick()
                    is SpaceItemClickHandlerItem.Footer -> onFooterClick()
                }
                Unit
            }
            else -> {
                // This branch returns the result of g rather than Unit.
                val spaceItem = item as SpaceItemType
                HomeContentScreenKt.g(onHeaderClick, onBannerClick, onFooterClick, spaceItem)
            }
        }
}
