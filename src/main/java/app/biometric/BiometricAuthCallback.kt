/*
 * Turns biometric prompt outcomes into ApiReply values: each final override posts one fixed reply
 * through postReply, two as errors and one as a success carrying EnrolledAndSet, so subclasses
 * supply only postReply.
 */
package app.biometric

import app.auth.AuthenticationResult
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.google.android.gms.internal.measurement.A1_2

/**
 * Callback for biometric authentication results.
 */
abstract class BiometricAuthCallback : A1_2() {

    abstract fun postReply(reply: ApiReply<BiometricState>)

    final override fun Q() {
        postReply(ApiReply.Error(ApiErrorType.UserBiometricsInvalid))
    }

    /**
     * errString is not used, so the posted error carries no text from the prompt.
     */
    final override fun P(errString: CharSequence) {
        postReply(
            ApiReply.Error(ApiErrorType.UserBiometricAuthFailed())
        )
    }

    final override fun R(result: AuthenticationResult) {
        postReply(ApiReply.OnSuccessNext(BiometricState.EnrolledAndSet))
    }
}
