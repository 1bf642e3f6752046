// Stand-in for Okta's OIDC Android SDK (com.okta.oidc.results): the outcome of a sign-in.
package com.okta.oidc.results

import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.util.AuthorizationException

class Result(
    val error: AuthorizationException?,
    val status: AuthorizationStatus?,
) {
    val isSuccess: Boolean get() = error == null

    override fun toString() = "Result(status=$status, error=$error)"

    companion object {
        @JvmStatic
        fun success(status: AuthorizationStatus) = Result(null, status)

        @JvmStatic
        fun error(error: AuthorizationException) = Result(error, AuthorizationStatus.ERROR)
    }
}
