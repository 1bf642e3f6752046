/*
 * Immutable record pairing a base product id and distributor with availability and optional dates.
 */
package com.velrevex.tallatro.model.network.model

data class AvailabilityPerBaseProductId(
    val baseProductId: String,
    val distributor: String,
    val availability: String,
    val startDate: String?,
    val stopDate: Any?
)
