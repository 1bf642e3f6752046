package app.api

import com.velrevex.tallatro.model.api.ApiErrorType

typealias DefaultErrorMapper = errors.DefaultErrorMapper

/** Patient lookups by Okta id: a 404 means there is no such user. */
open class OktaErrorPolicy : errors.DefaultErrorMapper() {
    override fun errorType(code: Int): ApiErrorType =
        if (code == 404) ApiErrorType.UserNotFound else super.errorType(code)
}
