// Stands in for the minified package U4 of the app's per-call HTTP error mappers (the same rules as errors.DefaultErrorMapper, with what a failed status means for account creation and one-time codes).
package U4

import com.velrevex.tallatro.model.api.ApiErrorType

typealias DefaultErrorMapper = errors.DefaultErrorMapper

typealias OktaErrorPolicy = app.api.OktaErrorPolicy

/** Patient confirmation, sign-up and account creation: a 404 means there is no such patient. */
open class SignupErrorMapper : errors.DefaultErrorMapper() {
    override fun errorType(code: Int): ApiErrorType = when (code) {
        404 -> ApiErrorType.PatientDoesNotExist
        400, 409 -> ApiErrorType.UserAccountProvisioningFailed
        else -> super.errorType(code)
    }
}

/** Requesting a one-time code: too many requests, or the code could not be sent. */
open class OtpStartErrorMapper : errors.DefaultErrorMapper() {
    override fun errorType(code: Int): ApiErrorType = when (code) {
        429 -> ApiErrorType.OTPRequestTooMany
        in 400..499 -> ApiErrorType.OTPRequestUnsuccessful
        else -> super.errorType(code)
    }
}

/** Checking a one-time code: wrong, expired, or tried too often. */
open class OtpValidateErrorMapper : errors.DefaultErrorMapper() {
    override fun errorType(code: Int): ApiErrorType = when (code) {
        401, 403 -> ApiErrorType.OTPVerifyIncorrectCode
        410 -> ApiErrorType.OTPVerifyCodeExpired
        429 -> ApiErrorType.OTPVerifyTooManyFails
        in 400..499 -> ApiErrorType.OTPVerifyUnsuccessful
        else -> super.errorType(code)
    }
}

/** Activating the account with the one-time token. */
open class OttActivateErrorMapper : errors.DefaultErrorMapper() {
    override fun errorType(code: Int): ApiErrorType = when (code) {
        in 400..499 -> ApiErrorType.OTTActivateUnsuccessful
        else -> ApiErrorType.OTTActivateUnknownError
    }
}
