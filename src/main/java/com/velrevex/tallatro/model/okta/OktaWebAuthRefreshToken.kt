/*
 * Holds a single refresh token string as its own typed value.
 */
package com.velrevex.tallatro.model.okta

data class OktaWebAuthRefreshToken(
    val refreshToken: String
)
