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

/**
 * Bundles the cart, shipping and OTC state as flows. Each instance gets its own flows from the
 * defaults, but copy() shares the same flow objects. cartProductDetails is a read-only view of
 * _cartProductDetails, so values emitted there show up in it, including when a caller passes its
 * own _cartProductDetails.
 */
data class StoreCartStates(
    val cart: MutableStateFlow<ApiReply<Cart>> = MutableStateFlow(ApiReply.Idle()),
    val cartTotals: MutableStateFlow<ApiReply<CartTotals>> = MutableStateFlow(ApiReply.Idle()),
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
    val save4L8rCart: MutableStateFlow<ApiReply<Cart>> = MutableStateFlow(ApiReply.Idle()),

    val shippingOptionsNovus: MutableStateFlow<ApiReply<ShippingOptionsNovusResponse>> =
        MutableStateFlow(ApiReply.Idle()),
    val shippingOptionsTallatro: MutableStateFlow<ApiReply<List<ShippingOptionsResponse>>> =
        MutableStateFlow(ApiReply.Idle()),
    val shippingTallatroOptionSelected: MutableStateFlow<ShippingOptionsResponse?> =
        MutableStateFlow(null),
    val screenProgressIndicatorShow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val shippingNovusOptionsSelected: MutableStateFlow<MutableMap<String, ShippingOption>> = MutableStateFlow(mutableMapOf()),
    val totalsNovusEstimate: MutableStateFlow<ApiReply<EstimateTotalsResponse>?> = MutableStateFlow(null),
    val userShipAddress: MutableStateFlow<ApiReply<PatientShippingAddy>> = MutableStateFlow(ApiReply.Idle()),
    val otcCouponEligible: MutableStateFlow<Boolean> = MutableStateFlow(false)
)
