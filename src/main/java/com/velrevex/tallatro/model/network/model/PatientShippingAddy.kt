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
) {
    /** The constructor with defaults as compiled Java callers call it: bits 1 and 128 of [defaults] leave patient_id and country at theirs. */
    constructor(patient_id: String?, name_first: String?, name_last: String?, street: List<String>, region: String, state: String, city: String,
                country: String?, postal: String, defaults: Int, marker: Any?) :
        this(if (defaults and 1 != 0) "" else patient_id!!, name_first, name_last, street, region, state, city,
            if (defaults and 128 != 0) "US" else country, postal)
}
