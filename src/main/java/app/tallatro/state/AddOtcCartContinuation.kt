/*
 * Removes an OTC product from the current order by sending quantity 0 and refreshing the cart with
 * the returned list. The progress indicator is shown first, and hidden only on the early exits
 * when there is no user or order.
 */
package app.tallatro.state

import app.tallatro.event.DeleteCartTallatroOtcEvent

/** Removes the OTC product from the cart by setting its quantity to 0. */
internal suspend fun CartViewModel.addOtcCartContinuation(command: DeleteCartTallatroOtcEvent) {
    states.screenProgressIndicatorShow.emit(true)

    val user = auth.user ?: run { states.screenProgressIndicatorShow.emit(false); return }
    val order = states.tallatroPatientOrder.value ?: run { states.screenProgressIndicatorShow.emit(false); return }

    val prescriptionList = orderApi.addUpdateCartTallatroOTC(
        user = user,
        orderId = order.orderId,
        otcProduct = command.otcProduct,
        quantity = 0
    )

    refreshCart(prescriptionList)
}
