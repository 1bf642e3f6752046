/*
 * Asks for a suggested shipping Address built from line1, city, state and zip.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.Address

interface GeoApi {
    fun getShippingSuggestion(
        line1: String,
        city: String,
        state: String,
        zip: String,
    ): ApiReply<Address>
}
