/*
 * A data class that carries an OtcProduct together with an Int quantity.
 */
package app.tallatro.event

import com.velrevex.tallatro.model.network.model.OtcProduct

data class AddToCartTallatroOTC(
    val otcProduct: OtcProduct,
    val quantity: Int
)
