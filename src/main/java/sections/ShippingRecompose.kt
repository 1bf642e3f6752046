package sections

import androidx.compose.runtime.RecomposeScopeImplKt
import app.cart.ui.ShippingOptionsSection
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder

/** The restart lambda of ShippingOptionsSection: composing again calls it with the same arguments. */
class ShippingRecompose(
    private val addy: PatientShippingAddy?,
    private val shippingOptions: ApiReply<*>,
    private val selectedShippingOption: ShippingOptionsResponse?,
    private val shippingOptionsNovus: ApiReply<*>,
    private val shippingOptionsSelected: Map<*, *>,
    private val expanded: Boolean,
    private val cart: ApiReply<*>,
    private val order: TallatroPatientOrder?,
    private val ecpProductPacks: Map<*, *>,
    private val otcProducts: List<*>,
    private val cartProductDetails: Map<*, *>,
    private val onShipAddyEdit: Function0<Unit>,
    private val onShippingOptionSelected: Function1<*, *>,
    private val onShippingNovusOptionSelected: Function1<*, *>,
    private val changed: Int,
    private val changed1: Int,
) : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, ignored: Int) {
        ShippingOptionsSection(addy, shippingOptions, selectedShippingOption, shippingOptionsNovus, shippingOptionsSelected, expanded, cart, order,
            ecpProductPacks, otcProducts, cartProductDetails, onShipAddyEdit, onShippingOptionSelected, onShippingNovusOptionSelected, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1), RecomposeScopeImplKt.updateChangedFlags(changed1))
    }
}
