/*
 * Draws the bottom area of the checkout screen, padded by 16dp and by the bottom app bar window
 * insets. When showContinue is set, it turns the two address request states and the cart's item
 * mix into one readiness flag, then shows either a continue button or a loading placeholder. When
 * it is not set, it shows OrderSummary with the payment and shipping requests, the order, and the
 * two edit callbacks. The component keeps no state of its own, so every change in readiness comes
 * from the caller passing new request objects.
 */
package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow4.ShimmerPlaceholder
import app.ui.components.ComponentKit
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.Cart

@Composable
fun CheckoutFooter(
    showContinue: Boolean,
    reqTallatroAddress: ApiReply<*>,
    stateCart: Cart?,
    reqNovusAddress: ApiReply<*>,
    onContinue: () -> Unit,
    reqPayment: ApiReply<*>,
    reqShipping: ApiReply<*>,
    stateOrder: TallatroPatientOrder,
    onPayEdit: (String) -> Unit,
    onShipEdit: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .windowInsetsPadding(BottomAppBarDefaults.windowInsets)
    ) {
        if (showContinue) {
            // While an address request is still loading, continuing is only allowed
            // for a cart that does not need that address.
            val rxOk =
                when (reqTallatroAddress) {
                    is ApiReply.Loading -> {
                        // With no cart yet, the item mix is unknown, so a loading request always
                        // blocks continuing.
                        if (stateCart != null) {
                            // A cart holding both kinds of items needs both addresses, so it waits
                            // for either one that is still loading.
                            if (stateCart.hasTallatroAndNovusItems()) {
                                false
                            } else {
                                // For example, while the Tallatro address loads, a cart of only
                                // Novus items gives isTallatroItemsOnly() false, so rxOk becomes
                                // true.
                                !stateCart.isTallatroItemsOnly()
                            }
                        } else {
                            false
                        }
                    }

                    is ApiReply.OnSuccessNext -> {
                        // A successful reply counts as ready whatever the cart holds.
                        true
                    }

                    else -> {
                        // Any other reply state keeps the placeholder showing.
                        false
                    }
                }
            // Mirrors the Tallatro check above, tested against Novus-only carts.
            val novusOk = when (reqNovusAddress) {
                is ApiReply.Loading -> {
                    if (stateCart != null) {
                        if (stateCart.hasTallatroAndNovusItems()) {
                            false
                        } else {
                            !stateCart.isNovusItemsOnly()
                        }
                    } else {
                        false
                    }
                }

                is ApiReply.OnSuccessNext -> {
                    true
                }

                else -> {
                    false
                }
            }
            // Both checks must pass. For example, a Tallatro success with the Novus address still
            // loading and a Tallatro-only cart gives true && true, so the button shows.
            val showContinue = rxOk && novusOk
            if (showContinue) {
                ComponentKit.gradientButton(
                    stringResource(R.string.ship_continue),
                    { onContinue() },
                )
            } else {
                // The 60dp placeholder holds the button's space until both requests are ready.
                ShimmerPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                )
            }
        } else {
            OrderSummary(
                reqPayment = reqPayment,
                reqShipping = reqShipping,
                order = stateOrder,
                onPayEdit = { onPayEdit(it) },
                onShipEdit = { onShipEdit(it) },
            )
        }
    }
}
