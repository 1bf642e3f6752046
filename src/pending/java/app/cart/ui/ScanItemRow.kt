/*
 * Renders one row of a lazy list, choosing between two layouts by caseIndex. Case 0 reads the list
 * entries as EcpPractice values and draws a selectable practice card whose selection lives in a
 * shared MutableState<String?>. Every other caseIndex reads them as Product values and draws a
 * product details row. The handler, lazyState and state fields carry different types in each case,
 * so the caller must pass matching objects or the casts fail at run time.
 */
package app.cart.ui

import actions.ClickAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.filter.ui.ItemClickLambda
import com.velrevex.tallatro.model.network.model.EcpPractice
import com.velrevex.tallatro.model.v2.Product
import app.ui.components.ComponentKit
import app.ui.components.ProductLayout
import kotlinx.coroutines.CoroutineScope
import app.checkout3.FocusResetLambda
import app.tallatro.state.ProductListState

class ScanItemRow(
    val products: List<Any?>,
    val handler: Any?,
    val lazyState: Any?,
    val state: Any?,
    val caseIndex: Int,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The LazyItemScope receiver is not used. index picks the entry from products and is also the
     * position handed to EcpSelectionHandler or ItemClickLambda.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (caseIndex) {
            0 -> {
                // Case 0 expects handler as a CoroutineScope, lazyState as a LazyListState and
                // state as the holder of the selected ECP id.
                val practice = products[index] as EcpPractice
                // isSelected compares the practice's ecpId with the stored id, so a stored "7"
                // marks only the practice whose ecpId is "7". The selection handler and
                // FocusResetLambda receive the same state, so the card, its handler and the reset
                // all work on one holder.
                SignUpScreens.EcpPracticeCard(
                    ecpPractice = practice,
                    isSelected = (practice.ecpId == (state as MutableState<String?>).value),
                    onPracticeSelected = EcpSelectionHandler(
                        coroutineScope = handler as CoroutineScope,
                        selectedEcpId = state as MutableState<String?>,
                        lazyListState = lazyState as LazyListState,
                        index = index,
                    ),
                    interactionSource = FocusResetLambda(4, state as MutableState<String?>),
                )
            }

            else -> {
                // Any other caseIndex expects handler as an (Any?) -> Unit item selector, state as
                // a () -> Unit action and lazyState as a ProductListState.
                val product: Product = products[index] as Product
                val selectItem = handler as (Any?) -> Unit
                // selectItem feeds the favourite toggle, onProductSelected and the row click
                // alike. The buy button shows only when isVirtualTryOnEnabled is true.
                ComponentKit.ProductDetails(
                    productName = product.name,
                    productPrice = product.price,
                    productColor = product.colorName,
                    productImages = product.images,
                    selectedImageIndex = product.selectedColor,
                    colorOptions = product.colorMap,
                    isFavorite = product.isFavorite,
                    onActionClick = state as () -> Unit,
                    stockStatus = product.stockState,
                    onFavoriteToggle = ClickAction(4, product, selectItem),
                    onProductSelected = X.Q_2(5, selectItem, product),
                    modifier = Modifier.clickable(
                        onClick = ItemClickLambda(selectItem = selectItem, index = index),
                    ),
                    layout = ProductLayout.List,
                    isBuyButtonVisible = (lazyState as ProductListState).isVirtualTryOnEnabled,
                )
            }
        }
    }
}
