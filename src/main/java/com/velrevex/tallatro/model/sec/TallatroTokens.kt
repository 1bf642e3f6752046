/*
 * Token strings and expiry can be reassigned; the OktaWebAuthPayload reference cannot.
 */
package com.velrevex.tallatro.model.sec

import com.velrevex.tallatro.model.okta.OktaWebAuthPayload

data class TallatroTokens (
    var userIDToken: String,
    var accessToken: String,
    var expiresIn: Int,
    val webAuthPayload: OktaWebAuthPayload
)
