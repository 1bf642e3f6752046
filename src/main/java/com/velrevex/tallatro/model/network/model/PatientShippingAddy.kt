package com.velrevex.tallatro.model.network.model

/**
 * patient_id and both names are var so they can be set later; patient_id starts empty.
 */
data class PatientShippingAddy (
    var patient_id: String = "",
    var name_first: String?,
    var name_last: String?,
    val street: List<String>,
    val region: String,
    val state: String,
    val city: String,
    val country: String? = "US",
    val postal: String
)
