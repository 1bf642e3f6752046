/*
 * Wraps a RegistrationApi built from the HTTP client manager to carry out account checks,
 * multi-step account creation, phone validation, consent storage and a one-time-password sign-in
 * flow, returning ApiReply values and logging most failures to analytics. Account creation chains
 * phone opt-in lookup, patient account creation, token activation, sign-up and login through
 * authApi, stopping at the first step that yields no data. The OTP flow keeps an OtpSession as
 * JSON in the encrypted data store between calls: otpRequest creates or updates it, otpVerify
 * counts attempts against it and, on success, replaces it with an OttSession that ottActivate
 * later reads. The calls therefore need that order, and all data-store writes go through scope.B.
 */
package app.auth

import cd.A_2
import cd.k
import analytics.AnalyticsEventType
import analytics.AnalyticsLogger
import analytics.AppEvent
import app.api.RegistrationApi
import app.auth2.classNameOf
import app.image.HttpClientManager
import Dd.B
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.AccountApi
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.network.model.ActivationResponse
import com.velrevex.tallatro.model.network.model.CreatePatientAccountRequest
import com.velrevex.tallatro.model.network.model.CreatePatientAccountResponse
import com.velrevex.tallatro.model.network.model.OtpStartRequest
import com.velrevex.tallatro.model.network.model.OtpStartResponse
import com.velrevex.tallatro.model.network.model.OtpSuccessResponse
import com.velrevex.tallatro.model.network.model.OtpValidateRequest
import com.velrevex.tallatro.model.network.model.OttActivateRequest
import com.velrevex.tallatro.model.network.model.PatientConfirmResponse
import com.velrevex.tallatro.model.network.model.PatientRegistrationDetails
import com.velrevex.tallatro.model.network.model.PhoneNumberOptInsResponse
import com.velrevex.tallatro.model.network.model.SignupRequest
import com.velrevex.tallatro.model.network.model.UserRegistrationResponse
import com.velrevex.tallatro.model.sec.OtpSession
import com.velrevex.tallatro.model.sec.OttSession
import com.velrevex.tallatro.model.sec.OttTokens
import com.velrevex.tallatro.model.network.model.OttSuccessResponse
import dd.K0
import dd.S0
import dispatch.ApiDispatcher
import scopes.createScope
import serialization.JsonSerializer

/**
 * httpClientManager is used only to build registrationApi and give the scope its logger, while
 * dataStore and serializer hold the consent flag and the OTP and OTT session state that persists
 * between calls.
 */
class AccountApiImpl(
    httpClientManager: HttpClientManager,
    private val analytics: AnalyticsLogger,
    dispatcher: ApiDispatcher,
    private val dataStore: EncryptedDataStore,
    private val serializer: JsonSerializer,
    patientApi: PatientApiImpl,
    private val authApi: AuthApi
) : AccountApi {

    private val registrationApi = RegistrationApi(httpClientManager)
    /**
     * The scope built here runs every data-store write in this class: consent changes and both
     * session saves.
     */
    private val scope = createScope(this, classNameOf(), dispatcher, httpClientManager.logger)

    /**
     * Only PatientDoesNotExist errors and success replies with a PatientConfirmResponse payload
     * are mapped explicitly. Every other reply, including other error types and a null payload,
     * also yields OnSuccessNext(false), and only a thrown exception becomes an Error that is
     * logged.
     */
    override fun accountExists(ecpId: String, email: String): ApiReply<Boolean> {
        try {
            val reply = registrationApi.checkEcpEmail(ecpId, email)
            if (reply is ApiReply.Error) {
                if (reply.errorType is ApiErrorType.PatientDoesNotExist) {
                    return ApiReply.OnSuccessNext(false)
                }
            } else if (reply is ApiReply.OnSuccessNext && (reply.toData() as PatientConfirmResponse?) != null) {
                return ApiReply.OnSuccessNext(true)
            }
            return ApiReply.OnSuccessNext(false)
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), "accountExists() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    /**
     * Each network step needs the previous one's data: phone opt-ins feed the patient request,
     * whose activation token is exchanged for an oktaId used in sign-up, after which the user logs
     * in. A null at any step falls through to the generic error below.
     */
    override suspend fun createAccount2(
        ecpId: String,
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        password: String
    ): ApiReply<A_2> {
        try {

            // The phone's current informational and promotional text states are carried into the
            // new patient record, so a null reply here skips creation entirely.
            val reply = (registrationApi.checkPhoneNumber(phoneNumber).toData() as PhoneNumberOptInsResponse?)
            if (reply != null) {
                val informationalTextState = reply.informationalTextState
                val promotionalTextState = reply.promotionalTextState

                val createAccountRequest = CreatePatientAccountRequest(
                    patientRegistrationRequest = PatientRegistrationDetails(
                        ecpId = ecpId,
                        email = email,
                        firstName = firstName,
                        lastName = lastName,
                        phoneNumber = phoneNumber,
                        informationalTextState = informationalTextState,
                        promotionalTextState = promotionalTextState
                    )
                )
                val reply1 = RegistrationApi.createPatientAccount(registrationApi, createAccountRequest)
                val patientAccountAccessToken = (reply1.toData() as CreatePatientAccountResponse?)?.accountActivationToken

                if (patientAccountAccessToken != null) {
                    val oktaId = (registrationApi.activateWithToken(activationToken = patientAccountAccessToken)
                        .toData() as ActivationResponse?)?.id

                    if (oktaId != null) {
                        val signUpResult = registrationApi.signUp(
                            registrationBody = SignupRequest(oktaId, password, null, null)
                        )

                        // Only the Success subtype continues; any other sign-up reply, including
                        // OnSuccessNext, is returned to the caller unchanged.
                        @Suppress("UNCHECKED_CAST")
                        if (signUpResult !is ApiReply.Success) return signUpResult as ApiReply<A_2>
                        val user = User(email = email, phone = phoneNumber, firstName = firstName, isActive = true)
                        // The user is stored before login is attempted, so it stays stored even
                        // when login fails or does not return OnSuccessNext.
                        authApi.saveLastUser(user)
                        val reply3 = authApi.login(email = email, password = password)
                        if (reply3 is ApiReply.OnSuccessNext) return ApiReply.Success()
                    }
                }
            }
            // Reached when the phone lookup, account creation or activation yields no data, or
            // when login does not return OnSuccessNext.
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(), "createAccount2() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error

        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), "createAccount2() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    override suspend fun getConsent(): Boolean {
        // Only a stored string that String.toBoolean reads as true, case-insensitively, gives
        // true; a missing key or any other text gives false.
        return dataStore.getValue(EncryptedDataStore.sessionKey)?.toBoolean() ?: false
    }

    override fun saveConsent(consent: Boolean) {
        // Revoking consent removes the key instead of writing "false", and getConsent reads a
        // missing key as false.
        scope.B {
            if (consent) dataStore.putValue(EncryptedDataStore.sessionKey, "true")
            else dataStore.removeValue(EncryptedDataStore.sessionKey)
        }
    }

    override fun validateUSPhone(phoneNumber: String): ApiReply<Boolean> {
        return try {
            // Any unsuccessful validation reply becomes InvalidPhone without analytics; only
            // thrown exceptions are logged as Other.
            registrationApi.validatePhoneNumber(phoneNumberValue = phoneNumber).let { if (it.isSuccess()) ApiReply.OnSuccessNext(true) else ApiReply.Error(ApiErrorType.InvalidPhone) }
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), "validateUSPhone() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    /**
     * Sign-up here uses an already known oktaId. Unlike the neighbouring methods there is no try
     * block, so an exception from signUp reaches the caller.
     */
    override fun createAccount(oktaId: String, password: String, question: String?, answer: String?): ApiReply<A_2> {
        val result = registrationApi.signUp(registrationBody = SignupRequest(oktaId, password, question, answer))
        return if (result.isSuccess()) {
            analytics.log(AppEvent(AnalyticsEventType.SIGN_UP_SUCCESS))
            ApiReply.Success()
        } else {
            analytics.log(AppEvent(AnalyticsEventType.SIGN_UP_FAILED))
            val error = ApiReply.Error<Nothing>(message = "Unable to successfully create an account")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            error
        }
    }

    /**
     * Activation must come first because sign-up needs the id from the ActivationResponse. Inside
     * analytics.run, log refers to the analytics logger, so classNameOf is qualified to this
     * class.
     */
    override fun createAccount(user: User, password: String, question: String, answer: String): ApiReply<A_2> {
        try {
            analytics.run {
                val activationToken = user.activationToken
                // A null or empty token returns an error at once, without any analytics event.
                if (activationToken.isNullOrEmpty()) {
                    return ApiReply.Error(message = "createAccount() requires activationToken=${user.activationToken}")
                }
                val result = registrationApi.activateWithToken(activationToken = activationToken)
                if (result is ApiReply.OnSuccessNext) {
                    val oktaId = (result.value as ActivationResponse).id
                    return if (registrationApi.signUp(SignupRequest(oktaId, password, question, answer)).isSuccess()) {
                        log(AppEvent(AnalyticsEventType.SIGN_UP_SUCCESS))
                        ApiReply.Success()
                    } else {
                        log(AppEvent(AnalyticsEventType.SIGN_UP_FAILED))
                        val error = ApiReply.Error<Nothing>(message = "Unable to successfully create an account")
                        log(error.toAnalyticEvent(this@AccountApiImpl.classNameOf()))
                        error
                    }
                }
                log(AppEvent(AnalyticsEventType.SIGN_UP_FAILED))
                // Any non-OnSuccessNext activation reply is logged as a failed sign-up. If
                // toError() yields null, a generic error is built and logged instead.
                return result.toError() ?: run {
                    val error = ApiReply.Error<Nothing>(message = "createAccount() failed")
                    log(error.toAnalyticEvent(this@AccountApiImpl.classNameOf()))
                    error
                }
            }
        } catch (e: Exception) {
            analytics.log(AppEvent(AnalyticsEventType.SIGN_UP_FAILED))
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "createAccount() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    /**
     * Activation is used here only to read the account's id and email, which are returned together
     * as k(id, email).
     */
    override fun getUserIDTokenFromActivationToken(activationToken: String): ApiReply<k<String, String>> {
        try {
            analytics.run {
                val result = registrationApi.activateWithToken(activationToken = activationToken)
                if (result is ApiReply.OnSuccessNext) {
                    val activation = result.value as ActivationResponse
                    return ApiReply.OnSuccessNext(k(activation.id, activation.email))
                }
                log(AppEvent(AnalyticsEventType.SIGN_UP_FAILED))
                return result.toError() ?: run {
                    val error = ApiReply.Error<Nothing>(message = "getUserIDTokenFromActivationToken() failed")
                    log(error.toAnalyticEvent(this@AccountApiImpl.classNameOf()))
                    error
                }
            }
        } catch (e: Exception) {
            analytics.log(AppEvent(AnalyticsEventType.SIGN_UP_FAILED))
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "getUserIDTokenFromActivationToken() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    /**
     * Only digits are sent for lookup, so "(555) 123-4567" is queried as "5551234567", while the
     * built User keeps the phone number exactly as given.
     */
    override fun getUserRegistration(email: String, phoneNumber: String): ApiReply<User> {
        try {
            analytics.run {
                val reply = registrationApi.checkUserRegistration(
                    email = email,
                    phoneNumber = phoneNumber.filter { it in '0'..'9' }
                )
                (reply.toData() as UserRegistrationResponse?)?.let {
                    val user = User(
                        email = email,
                        phone = phoneNumber,
                        firstName = it.firstName,
                        tallatroEcpId = it.ecpId,
                        tallatroId = it.id,
                        isActive = UserRegistrationResponse.isActive(it.accountActivationStatus)
                    )
                    // The activation token is set after construction, and createAccount(user, …)
                    // later reads it from this field.
                    user.activationToken = it.activationToken
                    return ApiReply.OnSuccessNext(user)
                }
                return reply.toError() ?: run {
                    val error = ApiReply.Error<Nothing>(message = "getUserRegistration() failed")
                    log(error.toAnalyticEvent(this@AccountApiImpl.classNameOf()))
                    error
                }
            }
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), message = "getUserRegistration() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    // 5 minutes
    private val otpTimeout = 5 * 60 * 1000L
    /**
     * The limit applies separately to requests and to verifications, each within the 300000 ms
     * window set above.
     */
    private val maxAttemptsPerTimeout = 3

    /**
     * Returns a fresh OtpSession when nothing is stored, the stored JSON cannot be read, or the
     * email differs. Otherwise the stored session is reused and trimmed. Nothing is saved here;
     * otpRequest persists the session only after a successful start.
     */
    suspend fun getOtpSession(email: String): OtpSession {
        val value = dataStore.getValue(EncryptedDataStore.otpSessionKey)
        val otpSession: OtpSession? = value?.let {
            try {
                serializer.fromJson(OtpSession::class.java, it) as OtpSession
            } catch (e: Exception) {
                // an unreadable stored session is treated as absent
                null
            }
        }
        if (otpSession == null || email != otpSession.email) {
            // only for new email, session respects the email used at OTP request time
            return OtpSession(email)
        }

        val currentTimeMilli = System.currentTimeMillis()
        // The request history is dropped as a whole once the timestamp picked by S0() is more than
        // otpTimeout old, so the request limit counts again from zero.
        if (otpSession.requestedTimesMilli.isNotEmpty() &&
            currentTimeMilli - otpSession.requestedTimesMilli.S0() > otpTimeout
        ) {
            // prune the timestamps if the timeout is surpassed
            otpSession.requestedTimesMilli.clear()
        }
        // drop all verifications to reset count because we generate a new code
        otpSession.verifiedTimesMilli.clear()
        return otpSession
    }

    /**
     * Example: three requests already recorded gives size 3 ≥ 3. If the timestamp picked by K0()
     * is under 300000 ms old, OTPRequestTooMany is returned and nothing is sent or saved. Older
     * histories may already have been cleared by getOtpSession.
     */
    override suspend fun otpRequest(email: String): ApiReply<OtpSession> {
        return try {
            analytics.run {
                val session = getOtpSession(email)
                if (session.requestedTimesMilli.size >= maxAttemptsPerTimeout) {
                    val currentTimeMilli = System.currentTimeMillis()
                    if (currentTimeMilli - session.requestedTimesMilli.K0() < otpTimeout) {
                        val error = ApiReply.Error<Nothing>(ApiErrorType.OTPRequestTooMany)
                        log(error.toAnalyticEvent(this@AccountApiImpl.classNameOf()))
                        return error
                    }
                }
                // A null start reply returns OTPRequestUnsuccessful without analytics and without
                // saving, so the attempt is not counted.
                val reply = (registrationApi.startOtp(OtpStartRequest(email)).toData() as OtpStartResponse?)
                reply?.let {
                    val sessionId = it.stateId
                    val currentTimeMilli = System.currentTimeMillis()
                    // The new stateId replaces any earlier one, so otpVerify always validates
                    // against the latest requested code.
                    session.sessionId = sessionId
                    session.requestedTimesMilli.add(currentTimeMilli)
                    scope.B {
                        dataStore.putValue(EncryptedDataStore.otpSessionKey, serializer.toJson(session))
                    }
                    ApiReply.OnSuccessNext(session)
                } ?: ApiReply.Error<Nothing>(
                    ApiErrorType.OTPRequestUnsuccessful,
                    title = "otpRequest() failed",
                    message = "Response did not come back successfully."
                )
            }
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), "otpRequest() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    /**
     * Needs the session saved by otpRequest, and a missing one yields a bare Error. A stored value
     * that fails to deserialize is caught below and reported as Other.
     */
    override suspend fun otpVerify(code: String): ApiReply<OtpSuccessResponse> {
        return try {
            analytics.run {
                val value = dataStore.getValue(EncryptedDataStore.otpSessionKey) ?: return ApiReply.Error()
                val otpSession = serializer.fromJson(OtpSession::class.java, value) as OtpSession
                // Verifications are compared with equality, so the call after three recorded
                // attempts gets OTPVerifyTooManyFails until a new request clears the list.
                if (otpSession.verifiedTimesMilli.size == maxAttemptsPerTimeout) {
                    val error = ApiReply.Error<Nothing>(ApiErrorType.OTPVerifyTooManyFails)
                    log(error.toAnalyticEvent(this@AccountApiImpl.classNameOf()))
                    return error
                } else if (otpSession.requestedTimesMilli.isNotEmpty()) {
                    val currentTimeMilli = System.currentTimeMillis()
                    // Expiry uses the same window but with >=, so a code exactly 300000 ms old
                    // counts as expired here. Unlike getOtpSession, no timestamps are pruned.
                    if (currentTimeMilli - otpSession.requestedTimesMilli.S0() >= otpTimeout) {
                        val error = ApiReply.Error<Nothing>(ApiErrorType.OTPVerifyCodeExpired)
                        log(error.toAnalyticEvent(this@AccountApiImpl.classNameOf()))
                        return error
                    }
                }
                val sessionId = otpSession.sessionId ?: return ApiReply.Error()
                val currentTimeMilli = System.currentTimeMillis()
                // The attempt is recorded and saved before the network call, so a wrong code or a
                // thrown exception still uses up one of the allowed verifications.
                otpSession.verifiedTimesMilli.add(currentTimeMilli)
                scope.B {
                    dataStore.putValue(EncryptedDataStore.otpSessionKey, serializer.toJson(otpSession))
                }
                val reply = registrationApi.validateOtp(OtpValidateRequest(
                    email = otpSession.email,
                    otp = code,
                    stateId = sessionId
                ))
                (reply.toData() as OtpSuccessResponse?)?.apply {
                    // The OTP session is swapped for an OttSession only when the reply carries an
                    // ott, and expires_in is narrowed with toInt. Without an ott the OTP session
                    // and its attempt count remain stored.
                    ott?.let {
                        scope.B {
                            // remove the OTP session data and store OTT session data
                            dataStore.removeValue(EncryptedDataStore.otpSessionKey)
                            dataStore.putValue(EncryptedDataStore.ottSessionKey, serializer.toJson(OttSession(
                                email = otpSession.email,
                                ott = it,
                                ottTokens = OttTokens(id_token, access_token, expires_in.toInt(), refresh_token)
                            )))
                        }
                    }
                }
                // The validation reply is passed back as it is, success or error, after any
                // session swap has been queued.
                @Suppress("UNCHECKED_CAST")
                return reply as ApiReply<OtpSuccessResponse>
            }
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), "otpVerify() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

    /**
     * Reads the OttSession that a successful otpVerify stored and sends its email and ott with the
     * new password; a missing session returns a bare Error. The OTT session is not removed here.
     * The reply is converted by toApiReply with a function built around ottSession, then cast to
     * the declared reply type.
     */
    override suspend fun ottActivate(ottToken: String, password: String, rememberMe: Boolean, notifyUser: Boolean): ApiReply<k<OttSession, OttSuccessResponse>> {
        return try {
            analytics.run {
                val value = dataStore.getValue(EncryptedDataStore.ottSessionKey) ?: return ApiReply.Error<Nothing>()
                val ottSession = serializer.fromJson(OttSession::class.java, value) as OttSession
                val reply = registrationApi.activateOtt(OttActivateRequest(ottSession.email, ottSession.ott, password))
                // The first commit's pairing of the session with the activation's reply.
                @Suppress("UNCHECKED_CAST")
                return reply.toApiReply(app.media.SwitchFunction(17, ottSession)) as ApiReply<k<OttSession, OttSuccessResponse>>
            }
        } catch (e: Exception) {
            val error = ApiReply.Error<Nothing>(ApiErrorType.Other(e), "ottActivate() failed")
            analytics.log(error.toAnalyticEvent(classNameOf()))
            return error
        }
    }

}
