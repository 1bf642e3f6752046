/*
 * Carries access, ID and refresh tokens plus expiry as strings; ott may be null.
 */
package com.velrevex.tallatro.model.network.model

data class OtpSuccessResponse(
    val access_token:String,
    val id_token:String,
    val refresh_token:String,
    val expires_in:String,
    val ott:String?
)
