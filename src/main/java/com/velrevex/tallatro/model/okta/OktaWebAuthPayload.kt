/*
 * Groups the ID, access and refresh tokens of one sign-in.
 */
package com.velrevex.tallatro.model.okta

data class OktaWebAuthPayload(
    val idToken: OktaWebAuthIdToken,
    val accessToken: OktaWebAuthAccessToken,
    val refreshToken: OktaWebAuthRefreshToken
)
