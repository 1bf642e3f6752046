package app.nav.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.filter.ui.AppFunction
import app.tallatro.state.ProductDetailState

/**
 * The product details' top bar, as the details' scaffold takes it (a (composer, changed) lambda; [kind] 18 is its
 * place in the first commit's merged class): the store's top bar ([AppFunction]) with the details' title (given as
 * text or as a string resource), then the cart button with [badgeCount]; the button runs [onTopBarClick].
 */
class ProductTopBarContent(
    private val state: ProductDetailState,
    private val badgeCount: Int?,
    private val onTopBarClick: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AppFunction(state.title ?: state.titleStringRes?.let { stringResource(it) }, badgeCount, onTopBarClick)
    }
}
