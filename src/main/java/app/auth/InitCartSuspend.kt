/*
 * Initialises the store cart from the details of orderReplyCart.orderId, then creates the OTC
 * catalog with the separate orderId argument and the patient's userIDToken.
 */
package app.auth

import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.store.Order

suspend fun StoreApiImpl.initCartSuspend(
    user: User,
    orderReplyCart: Order,
    orderId: String,
    patient: Patient
) {
    // The OTC catalog is created only when initCartTallatro returns non-null.
    storeCartApi.initCartTallatro(
        user, this.getOrderDetails(
            orderReplyCart.orderId
        )
    )?.let {
        orderStore.createOTCCatalog(
            orderId,
            patient.userIDToken
        )
    }
}
