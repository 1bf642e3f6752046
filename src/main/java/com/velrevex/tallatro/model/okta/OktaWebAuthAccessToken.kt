/*
 * Wraps a single access token string in its own type.
 */
package com.velrevex.tallatro.model.okta

data class OktaWebAuthAccessToken(
    val accessToken: String,
)
