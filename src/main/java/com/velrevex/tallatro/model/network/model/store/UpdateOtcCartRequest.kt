/*
 * Describes one OTC cart line to update; lineItemId defaults to null.
 */
package com.velrevex.tallatro.model.network.model.store

data class UpdateOtcCartRequest(
    val lineItemId: String? = null,
    val code: String,
    val quantity: Int,
    val price: Int,
    val upc: String,
    val packingDescription: String
) {
    /**
     * Set from code at construction; being outside the constructor, equals, hashCode, toString and
     * copy ignore it.
     */
    val distributorMaterialId = code
}
