package app.tallatro.state

import androidx.compose.material3.SheetValue
import app.util3.TextHelpers
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartTotals
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import util.IllegalStateHelper

/**
 * Bundles the cart, shipping and OTC state as flows. Each instance gets its own flows from the
 * defaults, but copy() shares the same flow objects. cartProductDetails is a read-only view of
 * _cartProductDetails, so values emitted there show up in it, including when a caller passes its
 * own _cartProductDetails. The replies start as Loading, as the screens read a reply in each.
 */
data class StoreCartStates(
    val cart: MutableStateFlow<ApiReply<Cart>> = IllegalStateHelper.loadingStateFlow(),
    val cartTotals: MutableStateFlow<ApiReply<CartTotals>> = IllegalStateHelper.loadingStateFlow(),
    val cartPurchased: MutableStateFlow<Boolean> = TextHelpers.newStateFlow(),
    val tallatroPatientOrder: MutableStateFlow<TallatroPatientOrder?> = MutableStateFlow(null),
    val ecpProductPacks: MutableStateFlow<Map<String, EcpProductPack>> = MutableStateFlow(
        mapOf()),
    val _cartProductDetails: MutableStateFlow<Map<String, Product>> = MutableStateFlow(
        mapOf()),
    val cartProductDetails: StateFlow<Map<String, Product>> = _cartProductDetails.asStateFlow(),

    val otcProducts: MutableStateFlow<List<OtcProduct>> = MutableStateFlow(listOf()),
    val otcBottomSheetState: MutableStateFlow<SheetValue> =
        MutableStateFlow(SheetValue.PartiallyExpanded),
    val productCategories: MutableStateFlow<List<Category>> = MutableStateFlow(listOf()),
    val save4L8rCart: MutableStateFlow<ApiReply<Cart>> = IllegalStateHelper.loadingStateFlow(),

    val shippingOptionsNovus: MutableStateFlow<ApiReply<ShippingOptionsNovusResponse>> =
        IllegalStateHelper.loadingStateFlow(),
    val shippingOptionsTallatro: MutableStateFlow<ApiReply<List<ShippingOptionsResponse>>> =
        IllegalStateHelper.loadingStateFlow(),
    val shippingTallatroOptionSelected: MutableStateFlow<ShippingOptionsResponse?> =
        MutableStateFlow(null),
    val screenProgressIndicatorShow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val shippingNovusOptionsSelected: MutableStateFlow<MutableMap<String, ShippingOption>> = MutableStateFlow(mutableMapOf()),
    val totalsNovusEstimate: MutableStateFlow<ApiReply<EstimateTotalsResponse>?> = MutableStateFlow(null),
    val userShipAddress: MutableStateFlow<ApiReply<PatientShippingAddy>> = IllegalStateHelper.loadingStateFlow(),
    val otcCouponEligible: MutableStateFlow<Boolean> = MutableStateFlow(false)
)
