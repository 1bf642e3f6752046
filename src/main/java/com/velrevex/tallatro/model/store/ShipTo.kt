/*
 * Holds a mutable shipping address whose properties each carry a snake_case JsonField key.
 */
package com.velrevex.tallatro.model.store

import json.JsonField

data class ShipTo(
    @field:JsonField("ecp_id") var ecpId: String? = null,
    @field:JsonField("first_name") var firstName: String,
    @field:JsonField("last_name") var lastName: String,
    @field:JsonField("street") var street: List<String> = listOf(),
    @field:JsonField("city") var city: String,
    @field:JsonField("state") var state: String,
    @field:JsonField("region") var region: String,
    @field:JsonField("country") var country: String,
    @field:JsonField("postal") var postal: String
) {
}
