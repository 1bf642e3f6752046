/*
 * Carries a shipping address with the patient's email for saving; country defaults to US and names
 * may be null.
 */
package com.velrevex.tallatro.model.network.model

data class PatientShippingAddySave(
    val patient_id: String,
    val first_name: String?,
    val last_name: String?,
    val email: String,
    val street: List<String>,
    val state: String,
    val region: String,
    val city: String,
    val postal: String,
    val country: String = "US"
)
