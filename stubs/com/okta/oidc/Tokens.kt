// Stand-in for Okta's OIDC Android SDK (com.okta.oidc): the tokens of a signed-in session, as the
// authorization server's token endpoint gave them.
package com.okta.oidc

class Tokens(
    val idToken: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiresIn: Int,
    val scope: Array<String>?,
) {
    override fun toString() = "Tokens(idToken=${idToken != null}, accessToken=${accessToken != null}, " +
        "refreshToken=${refreshToken != null}, expiresIn=$expiresIn)"
}
