/*
 * Holds a named recipient's shipping address, with street as a list so several lines fit.
 */
package com.velrevex.tallatro.model.network.model.store

data class ShippingAddress(
    val street: List<String>,
    val city: String,
    val state: String,
    val region: String,
    val country: String,
    val postal: String,
    val first_name: String,
    val last_name: String)
