package recompose

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.NovusShippingOptionRow
import app.cart.ui.OtcCartItemCard
import app.cart.ui.OtcCartSection
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.v2.store.CartItem

/**
 * The restart lambda of a cart composable taking two values and a callback: composing again calls it
 * with the same arguments. [screen] picks it (24: OtcCartSection, 25: OtcCartItemCard, 26: NovusShippingOptionRow).
 */
class ItemListRecompose(
    private val first: Any?,
    private val second: Any?,
    private val callback: Function1<*, *>,
    private val changed: Int,
    private val screen: Int,
) : Function2<X.m_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: X.m_2, ignored: Int) {
        val flags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        when (screen) {
            24 -> OtcCartSection(first as ArrayList<CartItem>, second as List<OtcProduct>, callback, composer, flags)
            25 -> OtcCartItemCard(first as CartItem, second as OtcProduct?, callback, composer, flags)
            26 -> NovusShippingOptionRow(first as ShippingOption, second as ShippingOption?, callback, composer, flags)
        }
    }
}
