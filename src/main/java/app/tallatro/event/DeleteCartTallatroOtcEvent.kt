/*
 * Holds one OtcProduct; its text label writes OTC in uppercase, unlike the class name.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.network.model.OtcProduct

data class DeleteCartTallatroOtcEvent(
    val otcProduct: OtcProduct
) {

    override fun toString(): String {
        return "DeleteCartTallatroOTC(otcProduct=$otcProduct)"
    }
}
