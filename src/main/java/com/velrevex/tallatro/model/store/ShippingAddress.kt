/*
 * Holds a patient's shipping address as decoded by Gson, and serves as the optional data payload
 * of ShippingInfo.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so the address can be edited after decoding; street holds address lines
 * and defaults to an empty list when built in Kotlin code.
 */
data class ShippingAddress(
    @SerializedName("patient_id") var patientId: String,
    @SerializedName("name_first") var nameFirst: String,
    @SerializedName("name_last") var nameLast: String,
    @SerializedName("street") var street: List<String> = emptyList(),
    @SerializedName("region") var region: String,
    @SerializedName("state") var state: String,
    @SerializedName("city") var city: String,
    @SerializedName("country") var country: String,
    @SerializedName("postal") var postal: String
) {
}
