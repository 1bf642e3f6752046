/*
 * Describes one practice and its EcpAddress; only email and logoUrl may be null.
 */
package com.velrevex.tallatro.model.network.model

data class EcpPractice(
    val ecpId: String,
    val businessName: String,
    val email: String?,
    val phoneNumber: String,
    val logoUrl: String?,
    val address: EcpAddress,
)
