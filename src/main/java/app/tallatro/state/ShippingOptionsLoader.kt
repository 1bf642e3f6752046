/*
 * Loads checkout shipping options in two stages: first the Novus options for the given address,
 * then the Tallatro options for the current order. Both reply flows are set to Loading and the
 * progress indicator is shown before any fetch. The Novus stage also picks a default option for
 * each cart vendor that has no choice yet, and hides the indicator once its reply is stored. The
 * Tallatro stage publishes its reply and then selects an option.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder

class ShippingOptionsLoader(
    private val viewModel: CartViewModel,
    private val currentUser: User,
    private val shippingAddy: PatientShippingAddy
) {
    suspend fun load() {
        viewModel.states.screenProgressIndicatorShow.emit(true)
        viewModel.states.shippingOptionsTallatro.emit(ApiReply.Loading())
        viewModel.states.shippingOptionsNovus.emit(ApiReply.Loading())
        with(viewModel.states.shippingOptionsNovus) {
            // Retries until the fetched reply is stored without a concurrent change
            while (true) {
                val oldValue = value
                val newValue = viewModel.checkoutFlow.getShippingOptionsNovus(currentUser, shippingAddy)
                val response: ShippingOptionsNovusResponse? = newValue.toData()
                // Per-vendor defaults are filled only when the reply has data with a non-empty
                // shipment list.
                response?.shipments?.let { shipmentsList ->
                    if (shipmentsList.isNotEmpty()) {
                        viewModel.states.cart.value.toData()?.let { cart ->
                            cart.novusItems.forEach { item ->
                                viewModel.states.shippingNovusOptionsSelected.value
                                    .let {
                                        // An existing choice for a vendor is kept; only vendors
                                        // absent from the selection map get a default.
                                        if (it[item.vendorId] == null) {
                                            // Every shipment is scanned, so when several shipments
                                            // offer the vendor, the last match wins: if shipments
                                            // A and B both offer vendor V, B's option remains.
                                            shipmentsList.forEach {
                                                it.options.firstOrNull { it.vendor_id == item.vendorId }
                                                    ?.let {
                                                        viewModel
                                                            .states.shippingNovusOptionsSelected.value[item.vendorId] = it
                                                    }
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
                // The fetch is repeated if the flow's value changed after oldValue was read; the
                // indicator is hidden only after a successful store.
                if (compareAndSet(oldValue, newValue)) {
                    viewModel.states.screenProgressIndicatorShow.emit(false)
                    break
                }
            }
        }
        val tallatroOrder = viewModel.states.tallatroPatientOrder.value as? TallatroPatientOrder
        tallatroOrder?.let {
            // Without an order id the method returns here, and the Tallatro options stay Loading.
            val orderId = it.orderId ?: return
            viewModel.checkoutFlow.getShippingOptionsTallatro(currentUser, orderId).let { apiReply ->
                viewModel.states.shippingOptionsTallatro.emit(apiReply)
                val options = apiReply.toData()
                // Each option marked as default is emitted in turn, so the last default in the
                // list ends up selected.
                options?.forEach { shippingOption ->
                    if (shippingOption.defaultShippingMethod)
                        viewModel.states.shippingTallatroOptionSelected.emit(shippingOption)
                }
                // Falls back to the first option only when nothing is selected, so an earlier
                // selection is kept.
                if (options?.isNotEmpty() == true && viewModel.states.shippingTallatroOptionSelected.value == null) {
                    viewModel.states.shippingTallatroOptionSelected.emit(options.first())
                }
            }
        }
    }
}
