/*
 * A practice profile where ecpId and address are required and every other field is nullable.
 */
package com.velrevex.tallatro.model.network.model

data class PracticeProfileResponse(
    val ecpId: String,
    val businessName: String?,
    val email: String?,
    val phoneNumber: String?,
    val address: AddressResponse,
    val customizationSettings: CustomizationSettings?
)
