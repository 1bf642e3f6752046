package app.ui.restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.filter.ui.ProductContent
import app.tallatro.state.ProductDetailState

/**
 * The product details' restart block: [ProductContent] again with the same arguments and its change flags forced
 * (the first commit's `app.ui.DeferredContent` kind 9 does the same; it is pending, with the other screens' cases).
 */
class ProductScreenRecomposeBlock(
    private val state: ProductDetailState,
    private val badgeCount: Int?,
    private val onEvent: (Any?) -> Unit,
    private val onPrintClicked: () -> Unit,
    private val onBottomBarClick: (Any?) -> Unit,
    private val onTopBarClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ProductContent(state, badgeCount, onEvent, onPrintClicked, onBottomBarClick, onTopBarClick, modifier, composer,
            app.compose.ComposeUtils.updateChangedFlags(changed or 1))
}
