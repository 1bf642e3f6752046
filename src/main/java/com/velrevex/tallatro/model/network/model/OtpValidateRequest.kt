/*
 * Bundles an email, an otp and a stateId as three non-null strings.
 */
package com.velrevex.tallatro.model.network.model

data class OtpValidateRequest(
    val email:String,
    val otp:String,
    val stateId:String
)
