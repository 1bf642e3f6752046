/*
 * Adds or updates an OTC product at the quantity carried by the event, then refreshes the cart
 * with the result.
 */
package app.tallatro.state

import app.tallatro.event.AddToCartTallatroOTC

/** Adds or updates an OTC product in the cart while the progress indicator is shown. */
internal suspend fun CartViewModel.setCheckoutContinuation(value: Any?) {
    val vm = this
    val event = value as AddToCartTallatroOTC

    vm.states.screenProgressIndicatorShow.emit(true)
    val user = vm.auth.user
    if (user != null) {
        val order = vm.states.tallatroPatientOrder.value
        if (order != null) {
            val tallatroOtc = vm.orderApi.addUpdateCartTallatroOTC(
                user = user,
                orderId = order.orderId,
                otcProduct = event.otcProduct,
                quantity = event.quantity
            )
            vm.refreshCart(tallatroOtc)
        }
    }
    // Reached on every path, so the indicator is also hidden when the user or order is missing.
    vm.states.screenProgressIndicatorShow.emit(false)
}
