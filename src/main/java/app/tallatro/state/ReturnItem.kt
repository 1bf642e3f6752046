/*
 * Describes one parcelable item being returned; copies are made with a new quantity rather than by
 * changing fields.
 */
package app.tallatro.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class ReturnItem(
    val name: String,
    @JvmField val sku: String,
    @JvmField val quantity: Int,
    val maxQuantity: Int,
    @JvmField val vendorId: String,
    val price: BigDecimal
) : Parcelable {

    /**
     * Builds a single-unit entry: quantity and maxQuantity are both 1 and price is zero.
     */
    constructor(name: String, sku: String = "") : this(
        name = name,
        sku = sku,
        quantity = 1,
        maxQuantity = 1,
        vendorId = "",
        price = BigDecimal(0)
    )

    /**
     * Returns a new item that differs only in quantity; the value is not checked against
     * maxQuantity.
     */
    fun withQuantity(quantity: Int): ReturnItem {
        return ReturnItem(
            name = name,
            sku = sku,
            quantity = quantity,
            maxQuantity = maxQuantity,
            vendorId = vendorId,
            price = price
        )
    }
}
