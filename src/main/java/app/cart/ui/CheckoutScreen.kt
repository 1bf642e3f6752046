/*
 * Builds the full checkout screen as a Scaffold. Its top bar is built from the initial tab and the
 * back callback. Its bottom bar is built from the summary reply, the cart, the edit callbacks and
 * the bottom bar state. Its body is a CheckoutContent2 that receives the remaining twenty values
 * in the same order.
 */
package app.cart.ui

import X.c0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.b_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.Cart
import kotlinx.coroutines.CoroutineScope
import screens.BottomBarContent

/**
 * The first seven fields feed only the two bars. The other twenty are passed through to
 * CheckoutContent2 untouched.
 */
class CheckoutScreen(
    val initialTab: Int?,
    val onBack: Function0<*>,
    val summaryReply: ApiReply<*>?,
    val onAddressEdit: Function0<*>,
    val cart: Cart?,
    val onCartEdit: Function0<*>,
    val bottomBarState: c0_2,
    val loading: Boolean,
    val pagerState: b_2,
    val scope: CoroutineScope,
    val deliveryReply: ApiReply<*>?,
    val pricingReply: ApiReply<*>?,
    val lineItems: List<*>,
    val onLineItemChange: Function1<*, *>,
    val order: TallatroPatientOrder?,
    val quantities: Map<*, *>,
    val onQuantityEdit: Function1<*, *>,
    val onApplyCoupon: Function2<*, *, *>,
    val shippingChoices: List<*>,
    val onShippingChoice: Function1<*, *>,
    val shippingFees: Map<*, *>,
    val onConfirmOrder: Function2<*, *, *>,
    val onAddressChange: Function1<*, *>,
    val onNoteEdit: Function1<*, *>,
    val footer: Function3<*, *, *, *>,
    val onBackClick: Function1<*, *>,
    val onNext: Function1<*, *>,
) {
    @Composable
    operator fun invoke(outerPadding: PaddingValues) {
        // The Scaffold's content padding leaves room for the top and bottom bars. Passing it on
        // keeps the checkout body from being drawn under them.
        Scaffold(
            topBar = { CheckoutTopBar(initialTab, onBack, 0)() },
            bottomBar = {
                BottomBarContent(summaryReply, onAddressEdit, cart, onCartEdit, bottomBarState, 1)()
            },
        ) { paddingValues ->
            CheckoutContent2(
                loading,
                pagerState,
                scope,
                deliveryReply,
                pricingReply,
                lineItems,
                onLineItemChange,
                order,
                quantities,
                onQuantityEdit,
                onApplyCoupon,
                shippingChoices,
                onShippingChoice,
                shippingFees,
                onConfirmOrder,
                onAddressChange,
                onNoteEdit,
                footer,
                onBackClick,
                onNext,
            )(paddingValues)
        }
    }
}
