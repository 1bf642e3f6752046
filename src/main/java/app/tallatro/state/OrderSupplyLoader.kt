/*
 * Loads a patient's order into state, then the product packs for its supply SKUs when possible.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.store.TallatroPatientOrder

class OrderSupplyLoader(
    private val store: CartViewModel,
    private val patientUser: User,
    private val orderId: String?,
) {
    suspend fun load() {
        val order = store.storeCartApi.getTallatroPatientOrder(patientUser, orderId) as TallatroPatientOrder? ?: return
        store.states.tallatroPatientOrder.emit(order)
        // The order is already published at this point, so a user without an ECP id still gets the
        // order state and only the packs are skipped.
        val ecpId = patientUser.tallatroEcpId ?: return
        val skus = dd.l_2.n1(order.packGroupMaxSupplies.keys)
        // With no SKUs, no pack request is made and ecpProductPacks keeps its earlier value.
        if (skus.isEmpty()) return
        val productPacks = store.orderFlow.getProductPacks(ecpId, skus)
        store.states.ecpProductPacks.emit(productPacks)
    }
}
