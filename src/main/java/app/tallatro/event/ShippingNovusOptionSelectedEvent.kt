/*
 * Pairs a ShippingOption with a boolean flag; two events are equal only when both fields match.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.network.model.ShippingOption

data class ShippingNovusOptionSelectedEvent(
    val shippingOption: ShippingOption,
    val isDeliveryState: Boolean
) {

    override fun toString(): String {
        return "ShippingNovusOptionSelected(shippingOption=$shippingOption, isDeliveryState=$isDeliveryState)"
    }

}
