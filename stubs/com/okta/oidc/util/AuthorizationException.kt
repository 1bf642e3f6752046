// Stand-in for Okta's OIDC Android SDK (com.okta.oidc.util): a failed authorization or token call.
package com.okta.oidc.util

class AuthorizationException(
    val error: String?,
    val errorDescription: String?,
    cause: Throwable? = null,
) : Exception(errorDescription ?: error, cause)
