/*
 * Describes a cart as a pre-order id and a patient id with a list of item strings. The two
 * timestamps default to null, and the items to an empty list, when a constructor call omits them.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("pre_order_id") val preOrderId: String,
    @SerializedName("patient_id") val patientId: String,
    @SerializedName("items") val items: List<String> = emptyList(),
)
