// Stand-in for Okta's OIDC Android SDK (com.okta.oidc): the client's OpenID Connect settings.
package com.okta.oidc

class OIDCConfig private constructor(
    val clientId: String,
    val redirectUri: String,
    val endSessionRedirectUri: String?,
    val scopes: Array<out String>,
    val discoveryUri: String,
) {
    class Builder {
        private var clientId: String? = null
        private var redirectUri: String? = null
        private var endSessionRedirectUri: String? = null
        private var scopes: Array<out String> = emptyArray()
        private var discoveryUri: String? = null

        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun redirectUri(redirectUri: String) = apply { this.redirectUri = redirectUri }
        fun endSessionRedirectUri(uri: String) = apply { this.endSessionRedirectUri = uri }
        fun scopes(vararg scopes: String) = apply { this.scopes = scopes }
        fun discoveryUri(discoveryUri: String) = apply { this.discoveryUri = discoveryUri }

        fun create(): OIDCConfig = OIDCConfig(
            requireNotNull(clientId) { "No client id specified" },
            requireNotNull(redirectUri) { "No redirect uri specified" },
            endSessionRedirectUri,
            scopes,
            requireNotNull(discoveryUri) { "No discovery uri specified" },
        )
    }
}
