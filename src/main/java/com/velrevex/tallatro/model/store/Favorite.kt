/*
 * Maps a JSON favorite record that pairs a sku with a vendor id, plus an optional patient id.
 */
package com.velrevex.tallatro.model.store

import serialization.Json

data class Favorite(
        @Json("sku") var sku: String,
        @Json("vendor_id") var vendorId: String,
        @Json("patient_id") var patientId: String? = null
)
