/*
 * Immutable postal address held by Ecp; only country has a default, "US".
 */
package com.velrevex.tallatro.model

data class Address(
    val name: String,
    val street: String,
    val line2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String = "US"
)
