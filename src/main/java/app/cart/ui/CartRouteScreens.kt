/*
 * Forwards the cart routes' source-style composable calls to the compiled screens, adding
 * currentComposer and zeros for their trailing integer arguments. CartScreen casts its no-argument
 * click handlers to Function0<Unit> and passes the other callbacks on without typing them, so
 * their argument types are checked only by the compiled screen. CartStatusScreen, ShippingSection
 * and ProductDetails hand their arguments on in the same order they receive them. CartTotalsRows
 * and ProgressIndicator draw directly. CartTotalsRows writes each total as a labelled line of
 * text.
 */
package app.cart.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.i4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.A1_2
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.CartTotals

// The cart navigation routes call these screens source-style; each hands the composer on to the
// compiled screens of CartScreens.kt.

/** [CartScreen] without composer arguments; the click handlers may be raw Java callbacks. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CartScreen(
    isLoading: Boolean,
    cart: ApiReply<*>,
    cartTotals: ApiReply<*>,
    order: TallatroPatientOrder?,
    cartProductDetails: Map<*, *>,
    ecpProductPacks: Map<*, *>,
    otcProducts: List<*>,
    isOtcAvailable: Boolean,
    otcBottomSheetState: i4_2,
    onOtcCatalogClick: Function0<*>,
    save4L8rCart: ApiReply<*>,
    productTypeList: List<*>,
    cartBadgeCount: Int?,
    onContinueShopping: Function0<*>,
    onCheckout: Function0<*>,
    onEditCartItem: Function2<*, *, *>,
    onSaveForLaterCartItem: Function1<*, *>,
    onDeleteCartItem: Function1<*, *>,
    onQuantityUpdateCartItem: Function3<*, *, *, *>,
    onDeleteSave4L8rCartItem: Function1<*, *>,
    onAddToCart: Function1<*, *>,
    onTopBarClick: Function0<*>,
    onProductCategoryClick: Function1<*, *>,
    onAddToCartTallatroOtc: Function2<*, *, *>,
    onDeleteCartTallatro: Function1<*, *>,
    onDeleteCartTallatroOtc: Function1<*, *>,
    onMonthsSupplySelected: Function2<*, *, *>,
) = CartScreen(
    isLoading, cart, cartTotals, order, cartProductDetails, ecpProductPacks, otcProducts, isOtcAvailable,
    otcBottomSheetState, onOtcCatalogClick as Function0<Unit>, save4L8rCart, productTypeList, cartBadgeCount,
    onContinueShopping as Function0<Unit>, onCheckout as Function0<Unit>, onEditCartItem, onSaveForLaterCartItem,
    onDeleteCartItem, onQuantityUpdateCartItem, onDeleteSave4L8rCartItem, onAddToCart, onTopBarClick as Function0<Unit>,
    onProductCategoryClick, onAddToCartTallatroOtc, onDeleteCartTallatro, onDeleteCartTallatroOtc, onMonthsSupplySelected,
    currentComposer, 0, 0, 0,
)

/** The add-address route: [ShippingAddressForm] with the saved address; continue sends the new one. */
@Composable
fun CartStatusScreen(isSaving: Boolean, addy: ApiReply<*>, onContinue: Function1<*, *>) =
    ShippingAddressForm(isSaving, addy, onContinue, currentComposer, 0)

/** [ShippingOptionsSection] without composer arguments, under the names [ShippingAddressContent] hands it by. */
@Composable
fun ShippingSection(
    patientShippingAddy: PatientShippingAddy?,
    reqQuote: ApiReply<*>,
    shipOptions: ShippingOptionsResponse?,
    reqShipOpt: ApiReply<*>,
    mapOptionsByCarrier: Map<*, *>,
    selectedCarrier: Boolean,
    reqSubmit: ApiReply<*>,
    order: TallatroPatientOrder?,
    lines: Map<*, *>,
    addyMethods: List<*>,
    addyErrors: Map<*, *>,
    onEdit: () -> Unit,
    onAddressSelected: (ShippingOptionsResponse?) -> Unit,
    onCarrierSelected: (ShippingOption?) -> Unit,
) = ShippingOptionsSection(
    patientShippingAddy, reqQuote, shipOptions, reqShipOpt, mapOptionsByCarrier, selectedCarrier, reqSubmit, order, lines,
    addyMethods, addyErrors, onEdit, onAddressSelected, onCarrierSelected, currentComposer, 0, 0,
)

/** Subtotal, then shipping, taxes, discount and total where the totals hold them. */
@Composable
fun CartTotalsRows(totals: CartTotals) {
    // The subtotal is read without a null check, so this is the one row always drawn. Label and
    // amount are joined by a single space: the checkout_subtotal string, a space, then A1_2.c0's
    // text for the subtotal.
    Text("${stringResource(R.string.checkout_subtotal)} ${A1_2.c0(totals.subtotal)}")
    // A null shipping amount leaves this row out entirely rather than showing zero. The same rule
    // holds for each row below.
    totals.shipping?.let { Text("${stringResource(R.string.checkout_shipping)} ${A1_2.c0(it)}") }
    // Rows keep a fixed order whichever totals are present. For example, with shipping and
    // discount null, the screen shows only subtotal, taxes and total.
    totals.taxes?.let { Text("${stringResource(R.string.checkout_taxes)} ${A1_2.c0(it)}") }
    // Discount uses the same label-space-amount form. Any sign or symbol in it comes from
    // A1_2.c0's text, not from this line.
    totals.discount?.let { Text("${stringResource(R.string.checkout_discount)} ${A1_2.c0(it)}") }
    // The grand total comes last. When it is null, the screen has no total row at all, even if the
    // other amounts are shown.
    totals.grandTotal?.let { Text("${stringResource(R.string.checkout_total)} ${A1_2.c0(it)}") }
}

/** A cart item's details panel: the product's attributes ([ReadersAttributes]). */
@Composable
fun ProductDetails(product: com.velrevex.tallatro.model.network.model.store.Product) =
    ReadersAttributes(product, currentComposer, 0)

/** The sign-up screens' loading spinner. */
@Composable
fun ProgressIndicator() = CircularProgressIndicator()
