/*
 * Holds a shipping address whose fields each carry a b_2 annotation naming the matching key; only
 * city and stateOrProvinceCode may be null.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

data class Location (
    @b_2("city")
    val city: String?,

    @b_2("postalCode")
    val postalCode: String,

    @b_2("countryCode")
    val countryCode: String,

    @b_2("countryName")
    val countryName: String,

    @b_2("residential")
    val residential: Boolean,

    @b_2("streetLines")
    val streetLines: List<String>,

    @b_2("stateOrProvinceCode")
    val stateOrProvinceCode: String?,

)
