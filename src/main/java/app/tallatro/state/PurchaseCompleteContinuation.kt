package app.tallatro.state

import app.tallatro.event.PurchaseCompleteEvent
import com.velrevex.tallatro.model.User

/** Reports the completed purchase of the current order. */
internal suspend fun CartViewModel.purchaseCompleteContinuation(user: User, value: Any?) {
    // The order ID is null when no order is loaded. A value that is not a PurchaseCompleteEvent
    // throws.
    orderApi.purchaseComplete(
        user,
        states.tallatroPatientOrder.value?.orderId,
        (value as PurchaseCompleteEvent).paymentIntent
    )
}
