/*
 * Draws the checkout body inside the padding it receives. It stacks three things: a progress bar
 * driven by the loading flag, a tab row, and a pager. The tab row and the pager share one pager
 * state and coroutine scope, so both follow the same current page. Every page is drawn by
 * PageContent, which gets the same replies, line items, order, maps and callbacks, whatever the
 * page index.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.b_2
import androidx.compose.material3.h5_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import app.dispatch3.M0_2
import kotlinx.coroutines.CoroutineScope
import screens.PageContent
import styles.BarStyle
import tabs.TabRowContent
import theme.LocalAppColors
import widgets.TopBarProgress

/**
 * Holds data and callbacks that this class never reads itself; it forwards them unchanged to
 * PageContent. The star-projected function and collection types mean no type checking happens
 * here.
 */
class CheckoutContent2(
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
    operator fun invoke(paddingValues: PaddingValues) {
        // The background is applied before the padding. This way it fills the whole area,
        // including the inset, while the children start inside it.
        Column(
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .padding(paddingValues)
        ) {
            TopBarProgress(
                loading,
                Modifier.background(Color.e, RectangleShape),
                BarStyle(63, false, false, false, false, false),
            )
            // Tab row bound to the pager's page
            h5_2.c(pagerState.n(), N0_2.d(Modifier, 1.0f)) {
                // The tab row content is built anew and invoked each time this lambda recomposes.
                // It receives the same pager state and scope that the pager below uses.
                TabRowContent(pagerState, scope, 2)()
            }
            // One page per checkout step
            M0_2.d(pagerState) { page ->
                PageContent(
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
                    1,
                )(this, page)
            }
        }
    }
}
