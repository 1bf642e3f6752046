/*
 * Holds a postal address as plain strings; only line2 may be null.
 */
package com.velrevex.tallatro.model.network.model

data class EcpAddress(
    val name: String,
    val street: String,
    val line2: String?,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String,
)
