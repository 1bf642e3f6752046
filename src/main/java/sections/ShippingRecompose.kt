package sections

import app.compose.lambdas.OrderContentLambda
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder

/**
 * The restart lambda of ShippingOptionsSection is the first commit's [OrderContentLambda] 1 (the same arguments in the same
 * order); the address edit goes in as Java holds it.
 */
fun ShippingRecompose(
    addy: PatientShippingAddy?,
    shippingOptions: ApiReply<*>,
    selectedShippingOption: ShippingOptionsResponse?,
    shippingOptionsNovus: ApiReply<*>,
    shippingOptionsSelected: Map<*, *>,
    expanded: Boolean,
    cart: ApiReply<*>,
    order: TallatroPatientOrder?,
    ecpProductPacks: Map<*, *>,
    otcProducts: List<*>,
    cartProductDetails: Map<*, *>,
    onShipAddyEdit: Function0<Unit>,
    onShippingOptionSelected: Function1<*, *>,
    onShippingNovusOptionSelected: Function1<*, *>,
    changed: Int,
    changed1: Int,
) = OrderContentLambda(addy, shippingOptions, selectedShippingOption, shippingOptionsNovus, shippingOptionsSelected, expanded, cart, order,
    ecpProductPacks, otcProducts, cartProductDetails, object : functions.ClickAction { override fun invoke(): Any? = onShipAddyEdit() },
    onShippingOptionSelected, onShippingNovusOptionSelected, changed, changed1)
