/*
 * Pairs a phone number string with an SmsOptIn value; both are required.
 */
package com.velrevex.tallatro.model.network.model

data class UpdatePhoneRequest (val phoneNumber: String,
                               val smsOptIn: SmsOptIn)
