package app.ui.restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.filter.ui.ProductContent
import app.tallatro.state.ProductDetailState

/**
 * The product details' restart block: [ProductContent] again with the same arguments and its change flags forced. The
 * first commit's restart for it is app/ui/DeferredContent kind 9 (the same arguments in the same order), so this hands on
 * to it; only the two actions are wrapped as the functions.ClickAction that DeferredContent takes.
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
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.DeferredContent(state, badgeCount, onEvent, object : functions.ClickAction { override fun invoke(): Any? = onPrintClicked() },
            onBottomBarClick, object : functions.ClickAction { override fun invoke(): Any? = onTopBarClick() }, modifier, changed)
            .invoke(composer, ignored)
    }
}
