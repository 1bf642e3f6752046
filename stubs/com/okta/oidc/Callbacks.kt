// Stand-in for Okta's OIDC Android SDK (com.okta.oidc): the callbacks its clients answer through.
package com.okta.oidc

interface RequestCallback<T, U : Exception> {
    fun onSuccess(result: T)
    fun onError(error: String?, exception: U?)
}

interface ResultCallback<T, U : Exception> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onError(msg: String?, exception: U?)
}

enum class AuthorizationStatus {
    AUTHORIZED,
    SIGNED_OUT,
    CANCELED,
    ERROR,
    EMAIL_VERIFICATION_AUTHENTICATED,
    EMAIL_VERIFICATION_UNAUTHENTICATED,
}
