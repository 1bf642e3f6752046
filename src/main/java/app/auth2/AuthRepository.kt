/*
 * Keeps the current user and turns account, OTP, one-time-token and biometric results into account
 * events on a shared flow. Construction launches two jobs in the repository's own scope: one runs
 * VerificationSender and the other runs TokensCollector on this repository. The suspend calls go
 * to accountApi or authApi, some store tokens or the last user through authApi, and then they emit
 * an event for collectors of events. emitStateChange sets currentUser and clears signedOut, and
 * the clear extension nulls the user and sets the flag, so sign-in and sign-out keep both fields
 * in step.
 */
package app.auth2

import analytics.AnalyticsLogger
import analytics.DebugLog
import app.auth.AccountApiImpl
import app.auth.OrderStore2
import com.velrevex.tallatro.model.api.PatientApi
import app.biometric.BiometricAuthCallback
import app.core.AppCore
import dispatch.ApiDispatcher
import app.features.FeatureFlags
import app.intercom.TallatroIntercom
import app.scope.createScope

import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.network.model.OtpSuccessResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AuthRepository(
    val authApi: AuthApi,
    private val intercom: TallatroIntercom,
    dispatcher: ApiDispatcher,
    private val analyticsLogger: AnalyticsLogger,
    private val orderStore: OrderStore2,
    val accountApi: AccountApiImpl,
    patientApi: PatientApi,
    private val featureFlags: FeatureFlags
) : services.AuthManager() {

    /**
     * Every job this class launches, from init and from persistUser, runs in this scope.
     */
    val scope: CoroutineScope = createScope(
        this,
        classNameOf(this),
        dispatcher,
        analyticsLogger
    )

    /**
     * There is one biometric core per repository; authenticateBiometric and biometricAuth both use
     * this same instance.
     */
    private val appCore: AppCore = AppCore()

    /** The biometric sign-in as the biometric check reaches it. */
    internal val biometricAuth: AppCore get() = appCore

    /**
     * Created with no replay and no buffer. Emit suspends until each current collector takes the
     * pair, and a pair emitted while nobody collects is dropped rather than kept for a later
     * subscriber.
     */
    private val eventFlow: MutableSharedFlow<Pair<AccountEvent, User?>> = MutableSharedFlow()

    val events: SharedFlow<Pair<AccountEvent, User?>> = eventFlow.asSharedFlow()

    /** The event flow and the analytics logger as the logout and verification jobs reach them. */
    internal val authEvents: MutableSharedFlow<Pair<AccountEvent, User?>> get() = eventFlow
    internal val analytics: AnalyticsLogger get() = analyticsLogger

    /** The session store (this repository, as the app names it) whose local session the logout job clears. */
    internal val sessionStore: AuthRepository get() = this

    /**
     * Written by emitStateChange and cleared by clear(); user reads it.
     */
    @JvmField var currentUser: User? = null

    /** Set by a sign-out ([clear]) until the next sign-in: sign-in's entrance then signs no stored patient in. */
    @Volatile internal var signedOut = false

    /** [currentUser] as the screens and view models read it. */
    val user: User? get() = currentUser

    var ready: Boolean = false

    private var started: Boolean = false

    var ecp: Ecp? = null

    init {
        if (!started) {
            started = true
            // The two observers are separate coroutines, so neither may assume the other has
            // already started.
            scope.launch { observeUser() }
            scope.launch { observeTokens() }
        }
    }

    /** [authenticateBiometric] as the main screen's entry job calls it, with the activity under its name there. */
    fun authenticate(activity: config.AppConfigSaver, callback: BiometricAuthCallback) = authenticateBiometric(activity as j.n_2, callback)

    fun authenticateBiometric(
        activity: j.n_2,
        callback: BiometricAuthCallback
    ) {
        // Any exception from the biometric core becomes a UserBiometricAuthFailed error reply.
        // That reply is logged as an analytics event and posted to the same callback, so callers
        // see the failure on their usual reply path instead of as a throw.
        try {
            appCore.authenticate(activity, callback)
        } catch (e: Exception) {
            val reply = ApiReply.Error<Nothing>(
                errorType = ApiErrorType.UserBiometricAuthFailed(e)
            )
            val event = reply.toAnalyticEvent(classNameOf(this))
            analyticsLogger.log(event)
            callback.postReply(reply)
        }
    }

    /**
     * Exchanges an activation token for an ID token and a user id, saves a not-yet-active user as
     * the last user, and emits its state change. A non-success reply also deletes the stored last
     * user before returning false.
     */
    suspend fun activateUser(
        ecpId: String,
        activationToken: String
    ): Boolean {

        val replyToken = accountApi
            .getUserIDTokenFromActivationToken(activationToken)

        if (replyToken !is ApiReply.OnSuccessNext) {
            clearLastUser()
            return false
        }

        // A success reply without data returns false and leaves the stored last user untouched.
        if (replyToken.toData() == null) return false
        val tokenData = replyToken.toData() ?: return true
        val (idToken, userId) = tokenData

        // The returned user id fills the email field, and phone stays empty.
        val user = User(
            email = userId,
            phone = ""

        )

        user.apply {
            this.tallatroEcpId = ecpId
            // With isActive false, emitStateChange sends AccountSignUp with a null user, so
            // passing isLogin true has no effect here.
            isActive = false
            this.activationToken = activationToken
            this.activationIDToken = idToken
        }

        authApi.saveLastUser(user)

        emitStateChange(user, true)

        return true
    }

    /**
     * The nullable isActive picks the event: true sends Activated and then LoginRequest when
     * isLogin is set; false sends AccountSignUp without the user; null sends GuestRequest. Each
     * send is logged as a debug line first.
     */
    suspend fun emitStateChange(
        user: User,
        isLogin: Boolean
    ) {

        currentUser = user
        signedOut = false
        val stateEvent = user.isActive
        when {
            stateEvent == true -> {
                analyticsLogger.log(
                    DebugLog(
                        classNameOf(this),
                        "Sending ${AccountEvent.Activated}"
                    )
                )
                eventFlow.emit(AccountEvent.Activated to user)
                if (isLogin) {
                    analyticsLogger.log(
                        DebugLog(
                            classNameOf(this),
                            "Sending ${AccountEvent.LoginRequest}"
                        )
                    )
                    eventFlow.emit(AccountEvent.LoginRequest to user)
                }
            }
            stateEvent == false -> {
                analyticsLogger.log(
                    DebugLog(
                        classNameOf(this),
                        "Sending ${AccountEvent.AccountSignUp}"
                    )
                )
                eventFlow.emit(AccountEvent.AccountSignUp to null)
            }
            else -> {
                analyticsLogger.log(
                    DebugLog(
                        classNameOf(this),
                        "Sending ${AccountEvent.GuestRequest}"
                    )
                )
                eventFlow.emit(AccountEvent.GuestRequest to user)
            }
        }
    }

    /**
     * Only a successful reply emits LoginRequestSucceeded; the reply is returned unchanged either
     * way for the caller to inspect.
     */
    suspend fun login(
        email: String,
        password: String
    ): ApiReply<*> {

        val reply = authApi.login(email, password)

        if (!reply.isSuccess()) {
            return reply
        }

        eventFlow.emit(
            AccountEvent.LoginRequestSucceeded to null
        )

        return reply
    }

    /**
     * There are three outcomes. No body returns the reply's error, or a bare error when it has
     * none. A body with an ott emits AccountSignUp2 and stores no tokens. Otherwise tokens are
     * stored before LoginRequestSucceeded is emitted, so collectors find them saved.
     */
    suspend fun verifyOtp(
        code: String
    ): ApiReply<*> {

        val reply =
            accountApi.otpVerify(code)

        val body: OtpSuccessResponse? =
            reply.toData()

        if (body == null) {
            return reply.toError<Nothing>() ?: ApiReply.Error<Nothing>()
        }

        val ott = body.ott
        if (ott != null) {
            val success: ApiReply<*> = ApiReply.Success<Any>()
            eventFlow.emit(
                AccountEvent.AccountSignUp2 to null
            )
            return success
        }

        authApi.setTallatroTokens(
            body.id_token,
            body.access_token,
            body.expires_in.toInt(),
            body.refresh_token
        )

        val success: ApiReply<*> = ApiReply.Success<Any>()
        eventFlow.emit(
            AccountEvent.LoginRequestSucceeded to null
        )

        return success
    }

    /**
     * Tokens are stored only when data is present and its success flag is true. A reply with data
     * but a false flag falls through to the error return, as does a reply with no data.
     */
    suspend fun activateOtt(
        ecpId: String,
        ottActivationUrl: String,
        useV1: Boolean,
        vendorSystem: Boolean
    ): ApiReply<*> {

        val reply = accountApi.ottActivate(
            ecpId,
            ottActivationUrl,
            useV1,
            vendorSystem
        )

        val data = reply.toData()
        if (data != null) {
            val (ottSession, ottSuccess) = data
            if (ottSuccess.success) {
                val idToken = ottSession.ottTokens.idToken
                val accessToken = ottSession.ottTokens.accessToken
                val expiresIn = ottSession.ottTokens.expiresIn
                val refreshToken = ottSession.ottTokens.refreshToken
                authApi.setTallatroTokens(
                    idToken = idToken,
                    accessToken = accessToken,
                    expiresIn = expiresIn,
                    refreshToken = refreshToken
                )

                return ApiReply.Success<Any>()
            }
        }

        return reply.toError<Nothing>() ?: ApiReply.Error<Nothing>()
    }

    /**
     * Returns before the save runs, so callers can neither wait for it nor see whether it worked.
     */
    fun persistUser(user: User) {
        scope.launch { saveUser(user) }
    }

    suspend fun clearLastUser() {
        authApi.deleteLastUser()
    }

    private suspend fun observeUser() {
        VerificationSender(this).run(scope)
    }

    private suspend fun observeTokens() {
        TokensCollector(this).run()
    }

    private suspend fun saveUser(
        user: User
    ) {
        SaveUserAndBiometric(this, user).run()
    }
}

/**
 * Clears the local session: the current user and the sign-in client's session, whose tokens are kept on the device (none
 * before the client is set up). The stored user and password, which a remembered patient's biometric sign-in reuses, stay.
 */
internal fun AuthRepository.clear() {
    // No event is emitted, so collectors of events are not told of the sign-out by this call.
    currentUser = null
    signedOut = true
    (authApi as? app.auth.AuthRepository)?.oktaAuthClient?.sessionClient?.clear()
}
