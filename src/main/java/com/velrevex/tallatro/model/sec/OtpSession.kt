/*
 * Tracks one email's one-time-code requests and verifications as millisecond timestamps.
 */
package com.velrevex.tallatro.model.sec

import java.util.ArrayList

data class OtpSession(
    var email: String,
    var sessionId: String? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore these lists.
     */
    var requestedTimesMilli: ArrayList<Long> = ArrayList()
    var verifiedTimesMilli: ArrayList<Long> = ArrayList()
    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    var verifiedTimeExpiryMilli: Long = 5 * 60 * 1000L
}
