package app.cart.ui

import androidx.compose.runtime.RecomposeScopeImplKt
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.v2.store.CartItem

/** The restart lambda of CartSummaryRow (from its early return, 0, or its end, 1): composing again calls it with the same arguments. */
class CartSummaryRowRecompose(private val cartItem: CartItem, private val key: S3Key?, private val imageUrl: String?, private val changed: Int, private val exit: Int) :
    Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        CartSummaryRow(cartItem, key, imageUrl, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}

/** The restart lambda of ProductCategoryLayout: the first commit's [ListContentLambda] (mode 0, the same changed, list and click). */
typealias ProductCategoryRecompose = ListContentLambda

/** The restart lambda of ProductTypeSection: the first commit's [SwitchComposableLambda] (kind 0, the same list, message, click and changed). */
typealias ProductTypeRecompose = SwitchComposableLambda

/** The restart lambda of SuggestedAddressCard: composing again calls it with the same addresses. */
class SuggestedAddressRecompose(private val suggestedAddy: PatientShippingAddy, private val originalAddy: PatientShippingAddy, private val changed: Int, private val screen: Int) :
    Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        SuggestedAddressCard(suggestedAddy, originalAddy, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}
