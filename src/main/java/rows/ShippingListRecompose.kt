/*
 * Keeps the arguments of one NovusShippingOptionsCard call and, when invoked with a composer,
 * composes that card again with the same options, selections, expanded flag, cart reply and
 * callback.
 */
package rows

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.NovusShippingOptionsCard
import com.velrevex.tallatro.model.api.ApiReply

/** The restart lambda of NovusShippingOptionsCard: composing again calls it with the same arguments. */
class ShippingListRecompose(
    private val shippingVendorOptions: List<*>,
    private val shippingOptionsSelected: Map<*, *>,
    private val expanded: Boolean,
    private val cartNovus: ApiReply<*>,
    private val cartProductDetails: Map<*, *>,
    private val onShippingOptionSelected: Function1<*, *>,
    private val changed: Int,
) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        // Setting the lowest bit of the captured changed value before updateChangedFlags makes the
        // card recompose rather than skip.
        NovusShippingOptionsCard(shippingVendorOptions, shippingOptionsSelected, expanded, cartNovus, cartProductDetails, onShippingOptionSelected,
            composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}
