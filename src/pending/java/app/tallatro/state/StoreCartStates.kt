package app.tallatro.state

import androidx.compose.material3.SheetValue
import app.util3.TextHelpers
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
    val cart: MutableStateFlow<StoreCartAPI?> = TextHelpers.newStateFlow(),
    val cartTotals: MutableStateFlow<StoreCartTotalsAPI?> = TextHelpers.newStateFlow(),
    val cartPurchased: MutableStateFlow<Boolean> = TextHelpers.newStateFlow(),
    val tallatroPatientOrder: MutableStateFlow<StoreOrderAPI?> = MutableStateFlow(null),
    val ecpProductPacks: MutableStateFlow<Map<String, List<StoreEcpProductAPI>>> = MutableStateFlow(
        mapOf()),
    val _cartProductDetails: MutableStateFlow<Map<String, ProductDetailsData>> = MutableStateFlow(
        mapOf()),
    val cartProductDetails: StateFlow<Map<String, ProductDetailsData>> = _cartProductDetails.asStateFlow(),

    val otcProducts: MutableStateFlow<List<Product>?> = MutableStateFlow(listOf()),
    val otcBottomSheetState: MutableStateFlow<SheetValue> =
        MutableStateFlow(SheetValue.PartiallyExpanded),
    val productCategories: MutableStateFlow<List<Category>> = MutableStateFlow(listOf()),
    val save4L8rCart: MutableStateFlow<StoreCartAPI?> = TextHelpers.newStateFlow(),

    val shippingOptionsNovus: MutableStateFlow<List<StoreShippingOptionAPI>?> =
        TextHelpers.newStateFlow(),
    val shippingOptionsTallatro: MutableStateFlow<List<StoreShippingOptionAPI>?> =
        TextHelpers.newStateFlow(),
    val shippingTallatroOptionSelected: MutableStateFlow<StoreShippingOptionAPI?> =
        MutableStateFlow(null),
    val screenProgressIndicatorShow: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val shippingNovusOptionsSelected: MutableStateFlow<Map<String, StoreShippingOptionAPI?>> = MutableStateFlow(mutableMapOf()),
    val totalsNovusEstimate: MutableStateFlow<StoreCartTotalsAPI?> = MutableStateFlow(null),
    val userShipAddress: MutableStateFlow<StoreEndUserAddressAPI?> = TextHelpers.newStateFlow(),
    val otcCouponEligible: MutableStateFlow<Boolean> = MutableStateFlow(false)
)
