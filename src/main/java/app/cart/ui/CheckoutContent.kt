/*
 * Builds the checkout screen from API replies passed in by the caller. CheckoutScaffold sets up a
 * Scaffold whose bottom bar depends on isEcp: in the ECP flow it is a confirm-shipping button, and
 * otherwise it is OrderSummary. The body is handed to ShippingAddressContent along with the
 * address, shipping options, cart and product data. OrderSummary turns a successful CartTotals
 * reply into label and amount rows plus one action button, and LoadingTotals draws placeholder
 * rows for any other reply. A second CheckoutScaffold overload takes wildcard-typed arguments plus
 * composer and flag values, casts them and forwards to the first; no state is held here beyond one
 * remembered click lambda.
 */
@file:JvmName("CheckoutContent")

package app.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutScreenContent
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartTotals
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import components.PrimaryButton
import app.ui.components.StyledText
import loading.LoadingPlaceholder
import theme.ThemeLocals.LocalAppTheme
import util.localeDefault
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * Chooses the layout from isEcp: ECP checkouts get a confirm button wired to
 * onConfirmShippingOption, and all others get OrderSummary wired to the two place-order callbacks.
 * isOtc and the remaining data are passed unchanged to ShippingAddressContent, which also receives
 * onShipAddyEdit and both option-selection callbacks.
 */
@Composable
internal fun CheckoutScaffold(
    isEcp: Boolean,
    isOtc: Boolean,
    addy: ApiReply<PatientShippingAddy?>,
    shippingOptionsTallatro: ApiReply<List<ShippingOptionsResponse>?>,
    response: ShippingOptionsResponse?,
    shippingOptionsNovus: ApiReply<ShippingOptionsNovusResponse?>,
    shippingOptionsSelectedNovus: Map<String, ShippingOption?>,
    cart: ApiReply<Cart?>,
    cartTotals: ApiReply<CartTotals?>,
    order: TallatroPatientOrder?,
    ecpProductPacks: Map<String, EcpProductPack?>,
    cartProductDetails: Map<String, Product?>,
    otcProducts: List<OtcProduct>,
    onShipAddyEdit: () -> Unit,
    onShippingOptionSelected: (ShippingOptionsResponse?) -> Unit,
    onShippingNovusOptionSelected: (ShippingOption?) -> Unit,
    onConfirmShippingOption: () -> Unit,
    onPlaceNovusOrder: (String) -> Unit,
    onPlaceTallatroOrder: (String) -> Unit
) {
    // Read here so that both string lookups for the top bar label resolve against the current
    // composition's context.
    val context = LocalContext.current
    // Unwrapped once and used only to gate the ECP confirm button. A null result, such as while
    // the cart is still loading, keeps that button disabled.
    val cart2 = cart.toData()
    // A new ref with a null element is created on every composition, and only its null check
    // reaches ShippingAddressContent below.
    val selectionRef = Ref.ObjectRef<String?>()
    // Top bar text is R.string.ship_delivery_ttl for ECP and R.string.checkout_btn_label
    // otherwise, so the non-ECP title shares its string with the order button.
    val buttonLabel = if (isEcp) {
        context.getString(R.string.ship_delivery_ttl)
    } else {
        context.getString(R.string.checkout_btn_label)
    }
    // Scaffold supplies paddingValues to the content lambda, and these are passed on so the body
    // is inset from the top and bottom bars.
    Scaffold(
        topBar = {
            CheckoutScreenContent(buttonLabel, 3)(currentComposer, 0)
        },
        bottomBar = {
            if (isEcp) {
                // Options count as ready when either the Tallatro or the Novus options call has
                // succeeded. The button also stays disabled until cart data is present.
                val optionsReady = shippingOptionsTallatro is ApiReply.OnSuccessNext ||
                        shippingOptionsNovus is ApiReply.OnSuccessNext
                // Only the disabled flag changes with state. The label is always
                // R.string.checkout_btn_label, and the click only reports onConfirmShippingOption
                // upward.
                PrimaryButton(
                    text = G1_2.z0(R.string.checkout_btn_label),
                    onClick = onConfirmShippingOption,
                    disabled = cart2 == null || !optionsReady,
                    modifier = Modifier.height(50.dp)
                )
            } else {
                // Passing null for onContinue makes the summary button place the order. With a
                // non-null order it calls onPlaceTallatroOrder, and otherwise onPlaceNovusOrder with
                // the cart.
                Column {
                    // The cart lambda passes preOrderId to onPlaceNovusOrder only when it is
                    // non-null, so a cart without a preOrderId makes the button do nothing. The
                    // order lambda always passes orderId.
                    OrderSummary(cart, cartTotals, order, { it.preOrderId?.let(onPlaceNovusOrder) }, { onPlaceTallatroOrder(it.orderId) }, null)
                }
            }
        }) { paddingValues ->
        ShippingAddressContent(
            paddingValues, isOtc, addy, shippingOptionsTallatro, response, shippingOptionsNovus,
            shippingOptionsSelectedNovus, selectionRef.element != null, cart,
            order, ecpProductPacks, otcProducts, cartProductDetails,
            onShipAddyEdit, onShippingOptionSelected, onShippingNovusOptionSelected
        )
    }
}

/** [CheckoutScaffold] in the compiled form its restart block (`app.cart.ui.CheckoutScreenContent`) calls it by, with the composer and change flags. */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun CheckoutScaffold(
    isEcp: Boolean, isOtc: Boolean, addy: ApiReply<*>, shippingOptionsTallatro: ApiReply<*>, response: ShippingOptionsResponse?,
    shippingOptionsNovus: ApiReply<*>, shippingOptionsSelectedNovus: Map<*, *>, cart: ApiReply<*>, cartTotals: ApiReply<*>,
    order: TallatroPatientOrder?, ecpProductPacks: Map<*, *>, cartProductDetails: Map<*, *>, otcProducts: List<*>,
    onShipAddyEdit: Function0<*>, onShippingOptionSelected: Function1<*, *>, onShippingNovusOptionSelected: Function1<*, *>,
    onConfirmShippingOption: Function0<*>, onPlaceNovusOrder: Function1<*, *>, onPlaceTallatroOrder: Function1<*, *>,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = CheckoutScaffold(
    isEcp, isOtc, addy as ApiReply<PatientShippingAddy?>, shippingOptionsTallatro as ApiReply<List<ShippingOptionsResponse>?>, response,
    shippingOptionsNovus as ApiReply<ShippingOptionsNovusResponse?>, shippingOptionsSelectedNovus as Map<String, ShippingOption?>,
    cart as ApiReply<Cart?>, cartTotals as ApiReply<CartTotals?>, order, ecpProductPacks as Map<String, EcpProductPack?>,
    cartProductDetails as Map<String, Product?>, otcProducts as List<OtcProduct>, { onShipAddyEdit() },
    onShippingOptionSelected as (ShippingOptionsResponse?) -> Unit, onShippingNovusOptionSelected as (ShippingOption?) -> Unit,
    { onConfirmShippingOption() }, onPlaceNovusOrder as (String) -> Unit, onPlaceTallatroOrder as (String) -> Unit,
)

/**
 * Shows the totals block only for an ApiReply.OnSuccessNext totals reply; every other reply shows
 * LoadingTotals. The button's action is chosen among onContinue, onOrderEdit and onCartEdit in
 * that order of priority, and the label switches on whether onContinue is null.
 */
@Composable
fun OrderSummary(
    cart: ApiReply<Cart?>,
    cartTotals: ApiReply<CartTotals?>,
    order: TallatroPatientOrder?,
    onCartEdit: ((Cart) -> Unit)?,
    onOrderEdit: ((TallatroPatientOrder) -> Unit)?,
    onContinue: (() -> Unit)?
) {
    // The cart reply is not checked here. Its readiness matters only inside the success branch,
    // where a null cart hides everything.
    when (cartTotals) {
        is ApiReply.OnSuccessNext -> {
            // Shadows the cart parameter with its unwrapped data. The lambdas below capture this
            // value as data.
            val cart = cart.toData()

            // Both the cart data and the totals must be non-null. If either is null the success
            // branch draws nothing at all, not even placeholders.
            cart?.let { data ->
                cartTotals.toData()?.let { totals ->

                    // Subtotal
                    Row(
                        modifier = Modifier
                            .padding(bottom = 14.dp),
                    ) {
                        // Each row splits its width evenly between two weight(1f) columns, with
                        // the label start-aligned on the left and the amount end-aligned on the
                        // right. The same pattern repeats for every row below.
                        Column(modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start) {

                            StyledText(
                                text = G1_2.z0(R.string.checkout_subtotal),
                                style = G1_2.m0().typography.body,
                            )
                        }

                        Column(modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End) {

                            // Subtotal is passed straight to A1_2.c0 with no fallback, unlike
                            // shipping and taxes.
                            StyledText(
                                text = A1_2.c0(totals.subtotal),
                                style = G1_2.m0().typography.body,
                            )
                        }
                    }

                    // Discount
                    totals.discount?.let { discount ->

                        Row(
                            modifier = Modifier
                                .padding(bottom = 14.dp),
                        ) {
                            Column(modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start) {

                                // The discount row is drawn only when totals.discount is non-null.
                                // Both its label and amount use the same explicit color, while the
                                // other rows use StyledText's default color.
                                StyledText(
                                    text = G1_2.z0(R.string.checkout_discount),
                                    style = G1_2.m0().typography.body,
                                    color = Color(Color.f.toULong()),
                                )
                            }

                            Column(modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.End) {

                                StyledText(
                                    text = A1_2.c0(discount),
                                    style = G1_2.m0().typography.body,
                                    color = Color(Color.f.toULong()),
                                )
                            }
                        }
                    }

                    // Shipping
                    Row(
                        modifier = Modifier
                            .padding(bottom = 14.dp),
                    ) {
                        Column(modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start) {

                            StyledText(
                                text = G1_2.z0(R.string.checkout_shipping),
                                style = G1_2.m0().typography.body,
                            )
                        }

                        Column(modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End) {

                            // A null shipping amount falls back to A1_2.b0 with BigDecimal.ZERO
                            // and localeDefault. The row therefore always appears, for example
                            // when shipping has not been chosen yet.
                            StyledText(
                                text = totals.shipping?.let { shipping ->
                                    A1_2.c0(shipping)
                                } ?: A1_2.b0(BigDecimal.ZERO, localeDefault),
                                style = G1_2.m0().typography.body,
                            )
                        }
                    }

                    // Taxes
                    Row(
                        modifier = Modifier
                            .padding(bottom = 14.dp),
                    ) {
                        Column(modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start) {

                            StyledText(
                                text = G1_2.z0(R.string.checkout_taxes),
                                style = G1_2.m0().typography.body,
                            )
                        }
                        Column(modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End) {

                            // Taxes follow the same fallback as shipping: a non-null value goes
                            // through A1_2.c0, and null becomes A1_2.b0 with BigDecimal.ZERO and
                            // localeDefault.
                            StyledText(
                                text = totals.taxes?.let { taxes ->
                                    A1_2.c0(taxes)
                                } ?: A1_2.b0(BigDecimal.ZERO, localeDefault),
                                style = G1_2.m0().typography.body,
                            )
                        }

                    }

                    // Total
                    Row(
                        modifier = Modifier
                            .padding(bottom = 14.dp),
                    ) {
                        // The total row is the only one that uses the bodyEmphasis style for both
                        // label and amount.
                        Column(modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start) {

                            StyledText(
                                text = G1_2.z0(R.string.checkout_total),
                                style = G1_2.m0().typography.bodyEmphasis,
                            )
                        }
                        Column(modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End) {
                            // Unlike the other amounts, a present grandTotal also goes through
                            // A1_2.b0 with localeDefault, so both branches here use the same call.
                            StyledText(
                                text = totals.grandTotal?.let { grandTotal ->
                                    A1_2.b0(grandTotal, localeDefault)
                                } ?: A1_2.b0(BigDecimal.ZERO, localeDefault),
                                style = G1_2.m0().typography.bodyEmphasis,
                            )
                        }
                    }

                    Row {

                        // When onContinue is null the label is checkout_btn_label, matching the
                        // order-placing behavior. When onContinue is set the label is
                        // checkout_close_btn_label.
                        val buttonText = if (onContinue == null) {
                            R.string.checkout_btn_label
                        } else {
                            R.string.checkout_close_btn_label
                        }

                        // Without a continue action the button places the order
                        val onClick: () -> Unit = remember(onContinue, data, onCartEdit, order, onOrderEdit) {
                            {
                                // Checks run in a fixed order. For example, with onContinue null
                                // and a non-null order, onOrderEdit receives the order and the
                                // cart callback is skipped. If the chosen callback is null, the
                                // click does nothing.
                                if (onContinue != null) {
                                    // The lambda is remembered against all five values it reads. A
                                    // change to any of them rebuilds it, so the click never uses a
                                    // stale order or cart.
                                    onContinue()
                                } else if (order != null) {
                                    // A non-null order takes precedence over the cart even if
                                    // onCartEdit is supplied.
                                    onOrderEdit?.invoke(order)
                                } else {
                                    // Reached only when there is no onContinue and no order. From
                                    // CheckoutScaffold, this path places the order through the
                                    // cart's preOrderId.
                                    onCartEdit?.invoke(data)
                                }
                            }
                        }

                        // No disabled argument is passed here, unlike the ECP button in
                        // CheckoutScaffold.
                        PrimaryButton(
                            text = G1_2.z0(buttonText),
                            onClick = onClick,
                            modifier = Modifier.height(50.dp)
                        )
                    }
                }
            }
        }

        is ApiReply.Loading -> {
            // A loading reply and every other non-success reply fall through to the same
            // placeholder rows, so a failed totals call also keeps showing placeholders.
            LoadingTotals()
        }

        else -> {
            LoadingTotals()
        }
    }
}

/**
 * Mirrors the shipping, taxes and total rows of OrderSummary, with a placeholder in place of each
 * amount, and ends with a button-sized placeholder. It has no subtotal or discount rows, and it
 * uses 16.dp bottom padding where OrderSummary uses 14.dp.
 */
@Composable
fun LoadingTotals() {

    // Shipping
    Row(
        modifier = Modifier.padding(bottom = 16.dp),
    ) {
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            // Styles come from LocalAppTheme.current directly, and the total label again uses
            // bodyEmphasis so the placeholder layout matches the loaded one.
            StyledText(
                text = G1_2.z0(R.string.checkout_shipping),
                style = LocalAppTheme.current.typography.body,
            )
        }
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End) {
            // A fixed 40 by 16 dp box stands where the amount text will appear, end-aligned like
            // the real amount.
            LoadingPlaceholder(
                modifier = Modifier.height(16.dp).width(40.dp),
            )
        }

    }


    // Taxes
    Row(
        modifier = Modifier.padding(bottom = 16.dp),
    ) {
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            StyledText(
                text = G1_2.z0(R.string.checkout_taxes),
                style = LocalAppTheme.current.typography.body,
            )
        }
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End) {
            LoadingPlaceholder(
                modifier = Modifier.height(16.dp).width(40.dp),
            )
        }

    }
    // Total
    Row(
        modifier = Modifier.padding(bottom = 16.dp),
    ) {
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            StyledText(
                text = G1_2.z0(R.string.checkout_total),
                style = LocalAppTheme.current.typography.bodyEmphasis,
            )
        }
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End) {
            LoadingPlaceholder(
                modifier = Modifier.height(16.dp).width(40.dp),
            )
        }

    }

    // Button
    Row {
        // The height is 50.dp to match the PrimaryButton height used in OrderSummary. Padding is
        // applied after fillMaxWidth, so the 16.dp start and end insets are taken from inside the
        // full width.
        LoadingPlaceholder(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
        )
    }
}
