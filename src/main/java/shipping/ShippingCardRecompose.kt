/*
 * Replays one composition of TallatroShippingOptionsCard. The constructor captures every argument
 * of that call, and invoke passes them back unchanged with the composer it receives; its second
 * argument is ignored. Only changed is altered: its lowest bit is set before updateChangedFlags.
 */
package shipping

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.TallatroShippingOptionsCard
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder

/** The restart lambda of TallatroShippingOptionsCard: composing again calls it with the same arguments. */
class ShippingCardRecompose(
    private val expanded: Boolean,
    private val cart: ApiReply<*>,
    private val order: TallatroPatientOrder?,
    private val ecpProductPacks: Map<*, *>,
    private val otcProducts: List<*>,
    private val shippingOptions: List<*>?,
    private val selectedShippingOption: ShippingOptionsResponse?,
    private val onShipOptionClicked: Function1<*, *>,
    private val changed: Int,
) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        // The argument order must match the card's parameter order exactly.
        TallatroShippingOptionsCard(expanded, cart, order, ecpProductPacks, otcProducts, shippingOptions, selectedShippingOption, onShipOptionClicked,
            composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
    }
}
