/*
 * Pairs a phone number with promotional and informational text states, all strings.
 */
package com.velrevex.tallatro.model.network.model

data class PhoneNumberOptInsResponse(
    val phoneNumber: String,
    val promotionalTextState: String,
    val informationalTextState: String
)
