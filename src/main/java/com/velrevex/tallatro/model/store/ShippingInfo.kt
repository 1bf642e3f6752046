/*
 * Pairs a status flag and detail message with an optional ShippingAddress, which defaults to null.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class ShippingInfo(
    @SerializedName("status") var status: Boolean,
    @SerializedName("detail") var detail: String,
    @SerializedName("data") var data: ShippingAddress? = null
) {
}
