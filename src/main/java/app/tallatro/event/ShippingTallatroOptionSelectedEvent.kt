package app.tallatro.event

import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse

data class ShippingTallatroOptionSelectedEvent(
    val shippingOptionsResponse: ShippingOptionsResponse
) {

    /**
     * Replaces the generated data-class text. The ShippingTallatroOptionSelected label stays fixed on
     * rename.
     */
    override fun toString(): String {
        return "ShippingTallatroOptionSelected(shippingOptionsResponse=$shippingOptionsResponse)"
    }
}
