/*
 * Wraps one PatientShippingAddy under a single data field.
 */
package com.velrevex.tallatro.model.network.model

data class PatientShippingInfo2Response (
    val data: PatientShippingAddy
)
