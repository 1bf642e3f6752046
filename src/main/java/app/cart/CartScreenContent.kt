/*
 * Supplies the Compose body for each cart navigation destination, fixed by the integer branch
 * given at construction. The nav graph calls the four-argument invoke, which ignores the composer
 * and change flags and hands off to the composable invoke, which picks one of four private route
 * functions. Each route reads StateFlows from activity.viewModel.state, so an emission in any flow
 * it reads recomposes that route. Click handlers are small action objects told apart by an integer
 * code and kept with remember keyed on activity, so they survive recomposition; the shipping route
 * also shares one local flag among three of them.
 */
package app.cart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.cart.ui.CartScreen
import app.cart.ui.CartStatusScreen
import app.cart.ui.CheckoutScaffold
import app.checkout2.DispatchLambda
import app.sheet.ui.DefaultValueProvider
import app.summary.ui.CartSummaryScreen
import com.velrevex.tallatro.ui.activity.CartActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse

/**
 * Compose content for the CartActivity navigation destinations; [branch] selects the destination.
 */
class CartScreenContent(
    private val branch: Int,
    private val activity: CartActivity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /** The form the cart's nav graph builds it in: the activity first. */
    constructor(activity: CartActivity, branch: Int) : this(branch, activity)

    /** The compiled form the nav graph's composable lambda calls it by: scope, entry, composer, changed flags. */
    override fun invoke(animatedScope: AnimatedContentScope, navEntry: NavBackStackEntry, composer: Composer, changed: Int) =
        invoke(animatedScope, navEntry)

    /**
     * Because branch never changes after construction, a given destination always renders the same
     * route.
     */
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        // Values 0, 1 and 2 select the shipping, status and summary routes; any other value, such
        // as 3 or -1, falls through to the full cart screen.
        when (branch) {
            0 -> invokeShippingRoute()
            1 -> invokeRoute1()
            2 -> invokeRoute2()
            else -> invokeRoute0()
        }
    }

    /**
     * The suppression covers the unchecked casts of the action objects to function types when they
     * are passed to CheckoutScaffold.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun invokeShippingRoute() {
        // Local flag that starts true and is shared by the three actions below, which can change
        // what CheckoutScaffold gets as its first argument. It is separate from the view
        // model's progress flag and resets when this leaves composition.
        val showCouponButtonState = remember { mutableStateOf(true) }
        val cartStates = activity.viewModel.state
        // Local names do not match their flows. For example, showCouponButton holds
        // screenProgressIndicatorShow, and shippingAddressResponse holds shippingOptionsTallatro,
        // so check the flow before renaming or reordering.
        val showCouponButton by cartStates.screenProgressIndicatorShow.collectAsState()
        val itemSelectionResponse by cartStates.cart.collectAsState()
        val cartResponse by cartStates.cartTotals.collectAsState()
        val patientOrder by cartStates.tallatroPatientOrder.collectAsState()
        val supplierDetailsResponse by cartStates.ecpProductPacks.collectAsState()
        val sku by cartStates.otcProducts.collectAsState()
        val promotionForCoupon by cartStates.cartProductDetails.collectAsState()
        val clickHoverStates by cartStates.userShipAddress.collectAsState()
        val shippingAddressResponse by cartStates.shippingOptionsTallatro.collectAsState()
        val shippingOptions by cartStates.shippingTallatroOptionSelected.collectAsState()
        val apiStates by cartStates.shippingOptionsNovus.collectAsState()
        val detailsResponse by cartStates.shippingNovusOptionsSelected.collectAsState()

        // The builder and its result callback are remembered once. The two ClickAction handlers
        // below are keyed on the built sheet, so they are rebuilt if a different sheet instance
        // comes back.
        val paymentSheet = remember { PaymentSheet.Builder(CartPaymentResultCallback(activity)) }.build()

        // Codes 0 and 1 of CartStateAction both capture showCouponButtonState. Because that
        // MutableState is itself remembered, keying only on activity still leaves the handlers
        // holding the live flag.
        val onHideCoupon = remember(activity) { CartStateAction(activity, showCouponButtonState, 0) }
        // Code 4 is later cast to (ShippingOptionsResponse?) -> Unit. The code and the cast must
        // stay matched with what CheckoutScaffold invokes it with.
        val onCheckoutClick = remember(activity) { CartNavigationLambda(activity, 4) }
        val onPromoAction = remember(activity) { CartShippingLambda(activity, showCouponButtonState, 0) }
        val onSignIn = remember(activity) { CartStateAction(activity, showCouponButtonState, 1) }
        val onCreateAccount = remember(activity, paymentSheet) { ClickAction(activity, paymentSheet, 0) }
        val onAddCard = remember(activity, paymentSheet) { ClickAction(activity, paymentSheet, 1) }
        // The first argument is the local flag and the second is the view model's progress flag.
        // Argument order differs from collection order, such as userShipAddress going third, so
        // match positions to the scaffold's parameters.
        CheckoutScaffold(
            showCouponButtonState.value,
            showCouponButton,
            clickHoverStates,
            shippingAddressResponse,
            shippingOptions,
            apiStates,
            detailsResponse,
            itemSelectionResponse,
            cartResponse,
            patientOrder,
            supplierDetailsResponse,
            promotionForCoupon,
            sku,
            onHideCoupon as () -> Unit,
            onCheckoutClick as (ShippingOptionsResponse?) -> Unit,
            onPromoAction as (ShippingOption?) -> Unit,
            onSignIn as () -> Unit,
            onCreateAccount,
            onAddCard,
        )
    }

    /**
     * The default route reads the most state and wires fourteen handlers plus one value provider
     * into CartScreen.
     */
    @Composable
    private fun invokeRoute0() {
        val cartStates = activity.viewModel.state
        val showCouponButton by cartStates.screenProgressIndicatorShow.collectAsState()
        val itemSelectionResponse by cartStates.cart.collectAsState()
        val cartResponse by cartStates.cartTotals.collectAsState()
        val patientOrder by cartStates.tallatroPatientOrder.collectAsState()
        val promotionForCoupon by cartStates.cartProductDetails.collectAsState()
        val supplierDetailsResponse by cartStates.ecpProductPacks.collectAsState()
        val sku by cartStates.otcProducts.collectAsState()
        // sheetVisible comes from otcCouponEligible and materialState from otcBottomSheetState.
        val sheetVisible by cartStates.otcCouponEligible.collectAsState()
        val materialState by cartStates.otcBottomSheetState.collectAsState()
        // Lifecycle-aware collection stops while the lifecycle is below STARTED, unlike the plain
        // collectAsState calls around it.
        val cartItems by cartStates.productCategories.collectAsStateWithLifecycle()
        val orderResponse by cartStates.save4L8rCart.collectAsState()
        // Kept as a State object: it is handed to the click action, not read here.
        val clickHoverState = cartStates.userShipAddress.collectAsState()
        // This value comes from the view model itself, not from its state holder.
        val currentStep by activity.viewModel.cartAmount.collectAsStateWithLifecycle()

        // DefaultValueProvider(12) is remembered with no keys, so it is created once per
        // composition. The CartStateAction with code 2 is keyed on the clickHoverState object, so
        // it is rebuilt whenever collectAsState hands back a different State.
        CartScreen(
            showCouponButton,
            itemSelectionResponse,
            cartResponse,
            patientOrder,
            promotionForCoupon,
            supplierDetailsResponse,
            sku,
            sheetVisible,
            materialState,
            remember { DefaultValueProvider(12) },
            orderResponse,
            cartItems,
            currentStep,
            remember(activity) { CartNavigationAction(activity, 1) },
            remember(activity, clickHoverState) { CartStateAction(activity, clickHoverState, 2) },
            remember(activity) { CartItemAction(activity, 3) },
            remember(activity) { CartNavigationLambda(activity, 8) },
            remember(activity) { CartNavigationLambda(activity, 9) },
            remember(activity) { DispatchLambda(9, activity) },
            remember(activity) { CartNavigationLambda(activity, 10) },
            remember(activity) { CartNavigationLambda(activity, 11) },
            remember(activity) { CartNavigationAction(activity, 2) },
            remember(activity) { CartNavigationLambda(activity, 5) },
            remember(activity) { CartItemAction(activity, 1) },
            remember(activity) { CartNavigationLambda(activity, 6) },
            remember(activity) { CartNavigationLambda(activity, 7) },
            remember(activity) { CartItemAction(activity, 2) },
        )
    }

    /**
     * The status route reads only the progress flag and userShipAddress, and has a single dismiss
     * handler.
     */
    @Composable
    private fun invokeRoute1() {
        val cartStates = activity.viewModel.state
        val showCouponButton by cartStates.screenProgressIndicatorShow.collectAsState()
        val discountAmount by cartStates.userShipAddress.collectAsState()
        // Code 12 is used only here.
        val onDismiss = remember(activity) { CartNavigationLambda(activity, 12) }
        CartStatusScreen(showCouponButton, discountAmount, onDismiss)
    }

    /**
     * The summary route reads the Novus shipping flows but none of the Tallatro shipping flows,
     * the progress flag or tallatroPatientOrder, and it builds no payment sheet.
     */
    @Composable
    private fun invokeRoute2() {
        val cartStates = activity.viewModel.state
        val cartResponse by cartStates.cartTotals.collectAsState()
        val itemSelectionResponse by cartStates.cart.collectAsState()
        val promotionForCoupon by cartStates.cartProductDetails.collectAsState()
        val supplierDetailsResponse by cartStates.ecpProductPacks.collectAsState()
        val sku by cartStates.otcProducts.collectAsState()
        val clickHoverStates by cartStates.userShipAddress.collectAsState()
        val apiStates by cartStates.shippingOptionsNovus.collectAsState()
        val detailsResponse by cartStates.shippingNovusOptionsSelected.collectAsState()
        // CartNavigationAction with code 0 is the summary screen's only handler and is passed
        // last.
        val onNavigateToShipping = remember(activity) { CartNavigationAction(activity, 0) }
        CartSummaryScreen(
            clickHoverStates,
            apiStates,
            detailsResponse,
            itemSelectionResponse,
            cartResponse,
            promotionForCoupon,
            supplierDetailsResponse,
            sku,
            onNavigateToShipping,
        )
    }

}
