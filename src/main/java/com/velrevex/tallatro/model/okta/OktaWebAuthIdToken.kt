/*
 * Wraps a single id token string in its own type.
 */
package com.velrevex.tallatro.model.okta

data class OktaWebAuthIdToken(
    val idToken: String
)
