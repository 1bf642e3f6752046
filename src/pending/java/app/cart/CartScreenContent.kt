package app.cart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.cart.ui.CartScreen
import app.cart.ui.CartStatusScreen
import app.cart.ui.CheckoutShippingScreen
import app.checkout2.DispatchLambda
import app.sheet.ui.DefaultValueProvider
import app.summary.ui.CartSummaryScreen
import com.velrevex.tallatro.ui.activity.CartActivity
import com.stripe.android.paymentsheet.PaymentSheet

/**
 * Compose content for the CartActivity navigation destinations; [branch] selects the destination.
 */
class CartScreenContent(
    private val branch: Int,
    private val activity: CartActivity,
) {

    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        navEntry: NavBackStackEntry,
    ) {
        // branch is fixed per instance, so each instance always shows one destination. 0 maps to
        // the shipping route, not to invokeRoute0, and 3 or any unlisted value falls through to
        // invokeRoute0.
        when (branch) {
            0 -> invokeShippingRoute()
            1 -> invokeRoute1()
            2 -> invokeRoute2()
            else -> invokeRoute0()
        }
    }

    @Composable
    private fun invokeShippingRoute() {
        // Local coupon-button flag that starts true and is shared by the three actions below,
        // which can change what CheckoutShippingScreen gets as its first argument. It is separate
        // from the view model's showCouponButton and resets when this leaves composition.
        val showCouponButtonState = remember { mutableStateOf(true) }
        val cartStates = activity.cartViewModel.state
        val showCouponButton by cartStates.showCouponButton.collectAsState()
        val itemSelectionResponse by cartStates.itemSelectionResponse.collectAsState()
        val cartResponse by cartStates.cartResponse.collectAsState()
        val patientOrder by cartStates.patientOrder.collectAsState()
        val supplierDetailsResponse by cartStates.supplierDetailsResponse.collectAsState()
        val sku by cartStates.sku.collectAsState()
        val promotionForCoupon by cartStates.promotionForCoupon.collectAsState()
        val clickHoverStates by cartStates.clickHoverStates.collectAsState()
        val shippingAddressResponse by cartStates.shippingAddressResponse.collectAsState()
        val shippingOptions by cartStates.shippingOptions.collectAsState()
        val apiStates by cartStates.apiStates.collectAsState()
        val detailsResponse by cartStates.detailsResponse.collectAsState()

        // Only the builder is remembered. build() runs on every recomposition, and the two actions
        // keyed on paymentSheet are re-created whenever the built instance is not equal to the
        // previous one.
        val paymentSheet = remember { PaymentSheet.Builder(CartPaymentResultCallback(activity)) }.build()

        // Keyed on activity so each callback keeps one instance across recompositions. They are
        // passed positionally below, so swapping two of them swaps their roles on screen.
        val onHideCoupon = remember(activity) { ClickAction(activity, showCouponButtonState, 0) }
        val onCheckoutClick = remember(activity) { CartNavigationAction(activity, 4) }
        val onPromoAction = remember(activity) { CartShippingLambda(activity, showCouponButtonState, 0) }
        val onSignIn = remember(activity) { ClickAction(activity, showCouponButtonState, 1) }
        val onCreateAccount = remember(activity, paymentSheet) { CartStateAction(activity, paymentSheet, 0) }
        val onAddCard = remember(activity, paymentSheet) { CartStateAction(activity, paymentSheet, 1) }
        CheckoutShippingScreen(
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
            onHideCoupon,
            onCheckoutClick,
            onPromoAction,
            onSignIn,
            onCreateAccount,
            onAddCard,
        )
    }

    @Composable
    private fun invokeRoute0() {
        val cartStates = activity.cartViewModel.state
        val showCouponButton by cartStates.showCouponButton.collectAsState()
        val itemSelectionResponse by cartStates.itemSelectionResponse.collectAsState()
        val cartResponse by cartStates.cartResponse.collectAsState()
        val patientOrder by cartStates.patientOrder.collectAsState()
        val promotionForCoupon by cartStates.promotionForCoupon.collectAsState()
        val supplierDetailsResponse by cartStates.supplierDetailsResponse.collectAsState()
        val sku by cartStates.sku.collectAsState()
        val sheetVisible by cartStates.sheetVisible.collectAsState()
        val materialState by cartStates.materialState.collectAsState()
        // Unlike the other flows here, cartItems and currentStep use lifecycle-aware collection.
        // They stop collecting while the lifecycle is below STARTED and keep their last value.
        val cartItems by cartStates.cartItems.collectAsStateWithLifecycle()
        val orderResponse by cartStates.orderResponse.collectAsState()
        // Kept as a State object: it is handed to the click action, not read here.
        val clickHoverState = cartStates.clickHoverStates.collectAsState()
        val currentStep by activity.cartViewModel.currentStep.collectAsStateWithLifecycle()

        // Every argument is positional, so the order must match CartScreen's parameters exactly.
        // DefaultValueProvider(12) is created once per composition, and the ClickAction is
        // re-created when either activity or the clickHoverState object changes.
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
            remember(activity) { CartNavigationLambda(activity, 1) },
            remember(activity, clickHoverState) { ClickAction(activity, clickHoverState, 2) },
            remember(activity) { CartItemAction(activity, 3) },
            remember(activity) { CartNavigationAction(activity, 8) },
            remember(activity) { CartNavigationAction(activity, 9) },
            remember(activity) { DispatchLambda(9, activity) },
            remember(activity) { CartNavigationAction(activity, 10) },
            remember(activity) { CartNavigationAction(activity, 11) },
            remember(activity) { CartNavigationLambda(activity, 2) },
            remember(activity) { CartNavigationAction(activity, 5) },
            remember(activity) { CartItemAction(activity, 1) },
            remember(activity) { CartNavigationAction(activity, 6) },
            remember(activity) { CartNavigationAction(activity, 7) },
            remember(activity) { CartItemAction(activity, 2) },
        )
    }

    @Composable
    private fun invokeRoute1() {
        val cartStates = activity.cartViewModel.state
        val showCouponButton by cartStates.showCouponButton.collectAsState()
        val discountAmount by cartStates.clickHoverStates.collectAsState()
        val onDismiss = remember(activity) { CartNavigationAction(activity, 12) }
        CartStatusScreen(showCouponButton, discountAmount, onDismiss)
    }

    @Composable
    private fun invokeRoute2() {
        val cartStates = activity.cartViewModel.state
        val cartResponse by cartStates.cartResponse.collectAsState()
        val itemSelectionResponse by cartStates.itemSelectionResponse.collectAsState()
        val promotionForCoupon by cartStates.promotionForCoupon.collectAsState()
        val supplierDetailsResponse by cartStates.supplierDetailsResponse.collectAsState()
        val sku by cartStates.sku.collectAsState()
        val clickHoverStates by cartStates.clickHoverStates.collectAsState()
        val apiStates by cartStates.apiStates.collectAsState()
        val detailsResponse by cartStates.detailsResponse.collectAsState()
        val onNavigateToShipping = remember(activity) { CartNavigationLambda(activity, 0) }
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
