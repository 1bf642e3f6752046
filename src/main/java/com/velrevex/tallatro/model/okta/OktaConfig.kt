/*
 * Bundles the chosen OktaAuthType with the URL, client id and scopes strings login needs.
 */
package com.velrevex.tallatro.model.okta

data class OktaConfig(
    val authType: OktaAuthType,
    val coreURL: String,
    val issuerURL: String,
    val clientId: String,
    val redirectUri: String,
    val logoutRedirectUri: String,
    val scopes: String
)
