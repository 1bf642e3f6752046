/*
 * The objects are singletons with no payload, so they can be matched directly in a when. The data
 * classes carry the underlying Throwable or Exception. Because the class is sealed, a when over it
 * can be exhaustive without an else branch.
 */
package com.velrevex.tallatro.model.api

/**
 * Sealed class describing the type of error that occurred
 * when a negative API response has been returned.
 */
sealed class ApiErrorType {
    object UserCredentialsInvalid : ApiErrorType()
    object Busy : ApiErrorType()
    object ImageNotFound : ApiErrorType()
    object ProductNotFound : ApiErrorType()
    object CartNotFound : ApiErrorType()
    object UserNotFound : ApiErrorType()
    object UserBiometricsInvalid : ApiErrorType()
    object UserAccountProvisioningFailed : ApiErrorType()
    object OTTActivateUnsuccessful : ApiErrorType()
    object OTTActivateUnknownError : ApiErrorType()
    object OTPRequestUnsuccessful : ApiErrorType()
    object OTPRequestTooMany : ApiErrorType()
    object OTPVerifyUnsuccessful : ApiErrorType()
    object OTPVerifyCodeExpired : ApiErrorType()
    object OTPVerifyIncorrectCode : ApiErrorType()
    object OTPVerifyTooManyFails : ApiErrorType()
    object EcpNotFound : ApiErrorType()
    object InvalidPhone : ApiErrorType()
    /**
     * As data objects, these two get a generated toString that prints just the name, while the
     * plain objects print the class name with a hash.
     */
    data object AddressSuggestionNotFound : ApiErrorType()
    data object AddressShippingPatientNotFound : ApiErrorType()
    object PatientDoesNotExist : ApiErrorType()
    object Decommissioned : ApiErrorType()

    object UserNotLoggedIn : ApiErrorType()
    object TokenConversion : ApiErrorType()

    /**
     * The only case whose cause is required and typed as Throwable rather than an optional
     * Exception.
     */
    data class StripeError(
        val throwable: Throwable
    ) : ApiErrorType()

    /**
     * The cause defaults to null. Data-class equality compares it, so two Other values holding
     * different exceptions are not equal.
     */
    data class Other(val exception: Exception? = null) : ApiErrorType()
    data class TokenRefresh(val exception: Exception? = null) : ApiErrorType()
    data class UserLoginFailed(val exception: Exception? = null) : ApiErrorType()
    data class UserLogoutFailed(val exception: Exception? = null) : ApiErrorType()

    data class UserBiometricAuthFailed(val exception: Exception? = null) : ApiErrorType()
}
