package app.filter.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.tallatro.state.ProductDetailState

/**
 * The product details' list, as the first commit's `app.address.ui.FunctionRouter` kind 20 declares it (that file is
 * pending; this goes when it lands): the product, a divider, the size picker (its guide link sets [sizeGuideOpen]),
 * the reader strength texts, the magnification picker (its guide link sets [strengthGuideOpen]), a divider, the
 * add-to-cart button, then the description, details, shipping and returns, and warranty sections. The router's
 * `MeasurementGuideScreens.firstStaticItem`, `secondStaticItem` and `thirdStaticItem`, found nowhere, are the
 * object's three list-item singletons in their order (`guideLambda`, `strengthLambda`, `disclaimerLambda`: a divider,
 * the reader strength texts, a divider), which nothing else uses.
 */
class ProductDetailItems(
    private val state: ProductDetailState,
    private val onAction: (Any?) -> Unit,
    private val sizeGuideOpen: MutableState<Boolean>,
    private val strengthGuideOpen: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ProductItemLambda(state, onAction, 0).invoke(this, currentComposer, 0) }
        scope.item { MeasurementGuideScreens.guideLambda.invoke(this, currentComposer, 0) }
        scope.item { OptionsItemContent(state, sizeGuideOpen, onAction, 0).invoke(this, currentComposer, 0) }
        scope.item { MeasurementGuideScreens.strengthLambda.invoke(this, currentComposer, 0) }
        scope.item { OptionsItemContent(state, strengthGuideOpen, onAction, 1).invoke(this, currentComposer, 0) }
        scope.item { MeasurementGuideScreens.disclaimerLambda.invoke(this, currentComposer, 0) }
        scope.item { ProductItemLambda(state, onAction, 1).invoke(this, currentComposer, 0) }
        for (kind in 0..3) {
            scope.item { ProductSectionContent(state, kind).invoke(this, currentComposer, 0) }
        }
    }
}
