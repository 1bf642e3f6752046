/*
 * Keeps the signed-in session for the app: it signs in with a username and password through the
 * Okta authentication client, turns the returned ID, access and refresh tokens into a
 * TallatroTokens reply, and schedules and runs token refreshes through the Okta OIDC client. The
 * current token reply lives in tallatroTokens; every assignment also goes out on a shared flow
 * that replays the latest value to new collectors. The last user is kept as JSON in encrypted
 * storage, along with the stored password and the biometric email, which loginFromStorage and
 * hasBiometric read back. initOkta must run before login or refreshTokens can reach Okta; until
 * then login fails with UserLoginFailed and refreshTokens returns an error.
 */
package app.auth

import android.util.Base64
import android.util.Log
import app.auth2.RegionType
import app.auth2.classNameOf
import dispatch.ApiDispatcher
import app.image.HttpClientManager
import app.json.JsonSerializer
import app.region.RegionProvider
import app.sheet.ActionSheet
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.api.PatientApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.okta.OktaConfig
import com.velrevex.tallatro.model.okta.OktaLoginAuthStateHandler
import com.velrevex.tallatro.model.okta.OktaOIDCRequestCallback
import com.velrevex.tallatro.model.okta.OktaWebAuthAccessToken
import com.velrevex.tallatro.model.okta.OktaWebAuthIdToken
import com.velrevex.tallatro.model.okta.OktaWebAuthPayload
import com.velrevex.tallatro.model.okta.OktaWebAuthRefreshToken
import com.velrevex.tallatro.model.sec.JWTIDToken
import com.velrevex.tallatro.model.sec.TallatroTokens
import com.okta.authn.sdk.client.AuthenticationClient
import com.okta.authn.sdk.client.AuthenticationClients
import com.okta.oidc.OIDCConfig
import com.okta.oidc.Okta
import com.okta.oidc.clients.AuthClient
import com.okta.oidc.storage.OktaStorage
import analytics.AnalyticsLogger
import analytics.DebugLog
import analytics.ErrorLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import libversion.TaggedWrapper
import kotlin.coroutines.resume

/**
 * The constructor wires this instance into the HTTP client manager, so requests made after
 * construction use it for authentication.
 */
class AuthRepository(
    private val appContext: TallatroApplication,
    private val appApi: AppApi,
    val secureStorage: EncryptedDataStore,
    httpClientManager: HttpClientManager,
    private val jsonConverter: JsonSerializer,
    apiDispatcher: ApiDispatcher,
    val analytics: AnalyticsLogger,
    private val patientRepository: PatientApi,
    val tallatroConfigApi: TallatroConfigApi,
    private val storeCartApi: StoreCartApi,
) : UserRepository(UserRepository.EventLog(analytics)), AuthApi, OktaStorage {

    /**
     * Set only by initOkta; while it is null, login throws inside its try block and resumes with a
     * UserLoginFailed reply.
     */
    private var authenticationClient: AuthenticationClient? = null
    /**
     * Built by initOkta and used for token refresh and for sign-out in logout; a null value makes
     * refreshTokens return an error at once.
     */
    var oktaAuthClient: AuthClient? = null
    private val tokenDecoder = TaggedWrapper(22, jsonConverter)
    /**
     * Replaced by refreshTokenSchedule and cancelled by login and logout; refreshTokens reads its
     * cancelled state to decide whether to refresh.
     */
    private var tokenRefresherJob: Job? = null
    val authScope = ActionSheet.createScope(this, classNameOf(this), apiDispatcher, httpClientManager.logger)
    /**
     * A second scope built from the same arguments, so the scheduled refresh job runs apart from
     * the work launched on authScope.
     */
    private val tokenRefreshScope =
        ActionSheet.createScope(this, classNameOf(this), apiDispatcher, httpClientManager.logger)

    init {
        // Registers this repository as the auth, interceptor and authenticator API before any
        // request goes through the manager.
        httpClientManager.authApi = this
        httpClientManager.updateInterceptorApis(null, this)
        httpClientManager.updateAuthenticatorApi(this)
        // Starts collecting the Okta flow for the lifetime of authScope, as soon as the repository
        // is built.
        authScope.launch {
            OktaFlowCollectJob(this@AuthRepository).run()
        }
    }

    /**
     * Synchronized setter: it stores the reply and then emits it from a coroutine on authScope.
     * The initial Loading value is a plain initializer, so it does not run the setter and is never
     * emitted; the flow stays empty until the first assignment.
     */
    @set:Synchronized
    override var tallatroTokens: ApiReply<TallatroTokens> = ApiReply.Loading()
        set(value) {
            field = value
            authScope.launch {
                tallatroTokensState.emit(value)
            }
        }
    /**
     * Replay of 1 means a collector that subscribes late still gets the most recent token reply.
     */
    private val tallatroTokensState = MutableSharedFlow<ApiReply<TallatroTokens>>(replay = 1)
    /** The same flow as the token replies' emitter (EmitReplyCoroutine) reaches it. */
    @Suppress("UNCHECKED_CAST")
    internal val replyFlow: MutableSharedFlow<ApiReply<*>> get() = tallatroTokensState as MutableSharedFlow<ApiReply<*>>
    /**
     * Read-only view of the same flow, so outside callers can collect it but cannot emit on it.
     */
    override val tallatroTokensFlow: SharedFlow<ApiReply<TallatroTokens>> = tallatroTokensState.asSharedFlow()

    /**
     * Defaults to 900 seconds, that is 15 minutes, until something overrides it.
     */
    override var oktaTokenExpirySeconds: Int = 900

    companion object {}

    /*
     * ********* Okta Net Auth Impl *********
     */

    override suspend fun login(username: String, password: String): ApiReply<AuthState> =
        suspendCancellableCoroutine { continuation ->
            val analyticsLogger = analytics
            // Only the catch block resumes the continuation here; on the normal path it goes to
            // the Okta state handler through ClickAction.
            try {
                // Stops any scheduled refresh first. From this point refreshTokens refuses to run
                // until refreshTokenSchedule installs a new job.
                tokenRefresherJob?.cancel()
                (authenticationClient ?: throw IllegalStateException("Authentication client not initialized")).authenticate(
                    username,
                    password.toCharArray(),
                    "",
                    OktaLoginAuthStateHandler(ClickAction(continuation, this, password), analyticsLogger),
                )
            } catch (exception: Exception) {
                // Any exception, including a missing authentication client, becomes a logged
                // UserLoginFailed reply rather than escaping the coroutine.
                val loginFailedApiReply = ApiReply.Error<AuthState>(ApiErrorType.UserLoginFailed(exception))
                analyticsLogger.log(loginFailedApiReply.toAnalyticEvent(classNameOf(this)))
                continuation.resume(loginFailedApiReply)
            }
        }

    /**
     * Signs in again with the last user's email and the stored password. If there is no last user,
     * or no stored password, it returns the generic "Unable to login user automatically" error.
     * Any result from login, even an error, is returned as it is.
     */
    override suspend fun loginFromStorage(): ApiReply<AuthState> {
        val analyticsLogger = analytics;
        analyticsLogger.log(DebugLog(classNameOf(this), "loginFromStorage()"))
        val lastUser = getLastUser()
        if (lastUser != null) {
            val password = secureStorage.getDecryptedString(EncryptedDataStore.KEY_PASSWORD);
            val loginResult = if (password != null) {
                val result = login(lastUser.email, password)
                analyticsLogger.log(
                    DebugLog(
                        classNameOf(this),
                        "loginFromStorage() -> login() result $result"
                    )
                )
                result
            } else null
            if (loginResult != null) return loginResult
        }
        val errorReply = ApiReply.Error<AuthState>(
            ApiErrorType.UserLoginFailed(),
            message = "Unable to login user automatically"
        )
        analyticsLogger.log(errorReply.toAnalyticEvent(classNameOf(this)))
        return errorReply
    }

    /**
     * The force parameter is not read here; a refresh always goes to the Okta session client.
     */
    override suspend fun refreshTokens(force: Boolean): ApiReply<TallatroTokens> {
        analytics.log(DebugLog(classNameOf(this), "refreshTokens()"))
        // A job that exists but is cancelled, as after login or logout, blocks refreshing. A job
        // that is null does not block it, so a refresh can run before any schedule exists.
        if (tokenRefresherJob != null && tokenRefresherJob!!.isCancelled) {
            analytics.log(
                DebugLog(
                    classNameOf(this),
                    "refreshTokens() -> not refreshing due to tokenRefresherJob cancelled "
                )
            )
            return ApiReply.Error()
        }
        // The reply comes back through RefreshTokensCallback, which OktaOIDCRequestCallback wraps
        // around the continuation.
        return suspendCancellableCoroutine { continuation ->
            val oktaAuthClient = oktaAuthClient
                ?: return@suspendCancellableCoroutine continuation.resume(ApiReply.Error<TallatroTokens>())
            try {
                oktaAuthClient.sessionClient?.refreshToken(
                    OktaOIDCRequestCallback(
                        RefreshTokensCallback(continuation, this),
                        oktaAuthClient,
                        analytics,
                        this,
                    )
                )
            } catch (exception: Exception) {
                // If the refresh call itself throws, the continuation is passed to a retry
                // coroutine on authScope, so this call still resolves.
                authScope.launch { LoginFromStorageRetryCoroutine(continuation, this@AuthRepository).invoke() }
            }
        }
    }

    /**
     * True only when the email stored under KEY_BIOMETRIC matches. For example, an argument of
     * "a@x" against a stored "a@x" gives true. With a null argument, the last user's email is
     * compared instead, and there is no match when no last user exists.
     */
    override suspend fun hasBiometric(userEmail: String?): Boolean {
        return if (userEmail != null) {
            val lastEmail = secureStorage.getValue(EncryptedDataStore.KEY_BIOMETRIC) as String?
            userEmail == lastEmail && lastEmail != null
        } else {
            val lastUser = getLastUser() ?: return false
            val lastEmail = secureStorage.getValue(EncryptedDataStore.KEY_BIOMETRIC) as String?
            lastEmail != null && lastUser.email == lastEmail
        }
    }

    /**
     * Fire-and-forget: the caller returns before syncUserEmailJob has finished on authScope.
     */
    override fun setBiometric(biometric: String?) {
        authScope.launch {
            syncUserEmailJob(biometric)
        }
    }

    override suspend fun removeBiometric() {
        // The biometric email is removed only while a last user is stored; otherwise nothing
        // changes.
        getLastUser() ?: return
        secureStorage.removeValue(EncryptedDataStore.KEY_BIOMETRIC)
    }

    /**
     * Synchronized so that two calls cannot interleave while the two clients are built. If
     * building fails, the error is logged, and authenticationClient may already hold the new value
     * while oktaAuthClient keeps its old one.
     */
    @Synchronized
    override fun initOkta(oktaConfig: OktaConfig) {
        try {
            authenticationClient = AuthenticationClients.builder()
                .setOrgUrl(oktaConfig.coreURL)
                .build()
            oktaAuthClient = Okta.AuthBuilder()
                .setRequireHardwareBackedKeyStore(
                    // only the flavors with ordinal 1 and 3 require it, and never in debug
                    when (appApi.getAppFlavor().ordinal) {
                        // Example: flavor ordinal 3 in a non-debug region requires a
                        // hardware-backed keystore; ordinal 0 or 2 never does.
                        1, 3 -> RegionProvider.current() != RegionType.DEBUG
                        else -> false
                    }
                )
                .withConfig(
                    OIDCConfig.Builder()
                        .clientId(oktaConfig.clientId)
                        .redirectUri(oktaConfig.redirectUri)
                        .endSessionRedirectUri(oktaConfig.logoutRedirectUri)
                        .scopes(oktaConfig.scopes)
                        .discoveryUri(oktaConfig.issuerURL)
                        .create()
                )
                .withContext(appContext)
                .create()
        } catch (e: Exception) {
            analytics.log(ErrorLog(classNameOf(this), "Unable to initialize Okta Auth Client", e))
        }
    }

    /**
     * If no user is stored yet, an empty User("", "") is used as the base.
     */
    override suspend fun initPatientDetails(accessToken: String): ApiReply<User> {
        val lastUser = getLastUser() ?: User("", "")
        val patientDetailsResult = patientRepository.getDetails(accessToken)
            .toData()
        // When the details call yields no data, the reply is still a success carrying the
        // unchanged last user, and nothing is saved.
        if (patientDetailsResult == null)
            return ApiReply.OnSuccessNext(lastUser)
        return run createUser@{
            lastUser.firstName = patientDetailsResult.firstName
            lastUser.email = patientDetailsResult.email
            lastUser.tallatroId = patientDetailsResult.tallatroId
            lastUser.tallatroEcpId = patientDetailsResult.ecpId
            lastUser.isActive = true
            lastUser.patient = patientDetailsResult
            // The biometric flag is computed against the newly fetched email before the user is
            // saved.
            val biometricsSet = hasBiometric(patientDetailsResult.email)
            lastUser.biometricsSet = biometricsSet
            saveLastUser(lastUser)
            return@createUser ApiReply.OnSuccessNext(lastUser)
        }
    }

    /**
     * Save failures are only logged; the caller is not told that the user was not stored.
     */
    override suspend fun saveLastUser(user: User) {
        try {
            val userString = jsonConverter.toJson(user)
            secureStorage.putValue(EncryptedDataStore.KEY_LAST_USER, userString)
            classNameOf(this).plus(user.toString())
        } catch (e: Exception) {
            Log.e(classNameOf(this), "Unable to save user -> $user", e)
        }
    }

    /**
     * Returns null when nothing is stored under KEY_LAST_USER; otherwise the stored JSON is parsed
     * into a User.
     */
    override suspend fun getLastUser(): User? {
        val lastUserString = secureStorage.getValue(EncryptedDataStore.KEY_LAST_USER) as String? ?: return null
        return jsonConverter.fromJson(User::class.java, lastUserString)
    }

    /**
     * Failures are logged without the exception and otherwise ignored.
     */
    override suspend fun deleteLastUser() {
        try {
            secureStorage.removeValue(EncryptedDataStore.KEY_LAST_USER)
        } catch (e: Exception) {
            Log.e(classNameOf(this), "Unable to delete user")
        }
    }

    /**
     * Removing the password stops loginFromStorage() from signing in again. The user record is
     * kept without its ECP id and patient data (the first name initPatientDetails copied from it too).
     */
    suspend fun clearLastUser(): User? {
        val lastUser = getLastUser() ?: return null
        secureStorage.removeValue(EncryptedDataStore.KEY_PASSWORD)
        lastUser.tallatroEcpId = null
        lastUser.patient = null
        lastUser.firstName = null
        saveLastUser(lastUser)
        return lastUser
    }

    /**
     * Schedules the automatic refresh of the okta tokens, cancelling
     * any refresh scheduled before
     *
     * @param moTokens object containing okta tokens
     */
    override fun refreshTokenSchedule(moTokens: TallatroTokens) {
        // Cancelling before launching means at most one scheduled refresh runs at a time. The new
        // job is kept so that login, logout and refreshTokens can see it.
        tokenRefresherJob?.cancel()
        tokenRefresherJob = tokenRefreshScope.launch {
            ScheduleTokenRefresh(moTokens, this@AuthRepository).invoke()
        }
    }

    /**
     * Decodes the id token and publishes the resulting tokens
     *
     * @param idToken JWT whose subject becomes the user id
     */
    override fun setTallatroTokens(
        idToken: String,
        accessToken: String,
        expiresInSecs: Int,
        refreshToken: String
    ): ApiReply<TallatroTokens> {
        // Any failure while splitting, decoding or parsing ends in null, which leads to the
        // TokenConversion error branch below.
        val jwtIDToken = try {
            // A JWT "h.p.s" splits into [h, p, s], and section 1 is the payload. A token with
            // fewer than two sections throws on that index and is caught. Trailing empty pieces,
            // as in "h.p.", are removed first.
            val sections = idToken.split("\\.".toRegex(), 0).dropLastWhile { it.isEmpty() }
            val jwtDetails = String(
                Base64.decode(
                    sections.toTypedArray()[1],
                    Base64.URL_SAFE
                ), charset("UTF-8")
            )
            (tokenDecoder.target as JsonSerializer).fromJson(
                JWTIDToken::class.java,
                jwtDetails
            )
        } catch (exception: Exception) {
            Log.e(classNameOf(tokenDecoder), "Unable to decode jwft")
            null
        }
        // A payload without a sub claim is rejected just as a payload that could not be decoded.
        if (jwtIDToken != null && jwtIDToken.sub != null) {
            val tallatroTokens = TallatroTokens(
                jwtIDToken.sub,
                accessToken,
                expiresInSecs,
                OktaWebAuthPayload(
                    OktaWebAuthIdToken(idToken),
                    OktaWebAuthAccessToken(accessToken),
                    OktaWebAuthRefreshToken(refreshToken)
                )
            )
            val successReply = ApiReply.OnSuccessNext(tallatroTokens)
            // Assigning the property runs the synchronized setter, which also publishes the reply
            // on tallatroTokensFlow.
            this.tallatroTokens = successReply
            return successReply
        } else {
            // The failure is published on the flow and logged as an analytics event.
            val errorApiReply = ApiReply.Error<TallatroTokens>(
                ApiErrorType.TokenConversion, "Token conversion failed",
                "jwtIDToken=$jwtIDToken, " +
                        "jwtIDToken.sub=${jwtIDToken?.sub}"
            )
            // Goes through the same synchronized setter, so collectors see the error reply.
            tallatroTokens = errorApiReply
            analytics.log(errorApiReply.toAnalyticEvent(classNameOf(this)))
            return errorApiReply
        }
    }

    override suspend fun logout(deleteCredentials: Boolean): User? {
        /*
         * Cancels the token refresher job and clears the customer data;
         * the user stays signed in to okta when biometrics are set and
         * the credentials are kept
         */
        tokenRefresherJob?.cancel()
        // Collectors see Loading before the user and ECP data and the cart are reset.
        tallatroTokens = ApiReply.Loading()
        appApi.resetUserData()
        appApi.resetEcpData()
        storeCartApi.dumpTheCart()
        // With no stored user, the Okta session is left as it is and null is returned.
        val lastUser = getLastUser() ?: return null
        // Example: deleteCredentials false with biometricsSet true returns the stored user
        // unchanged. A null biometricsSet counts as not set.
        if (!deleteCredentials && lastUser.biometricsSet == true) return lastUser
        // After sign-out, clearLastUser removes the password and strips the stored user's details.
        oktaAuthClient?.signOut(TaggedWrapper(13, this))
        return clearLastUser()
    }

    /*
     * ********* Okta Storage Impl *********
     */

    override fun save(key: String, value: String) {
        // Only the key is logged; the value is not kept.
        analytics.log(
            DebugLog(
                classNameOf(this),
                "save() -> $key"
            )
        )
    }

    /**
     * Returns null for every key.
     */
    override fun get(key: String): String? {
        analytics.log(DebugLog(classNameOf(this), "get() -> $key"))
        return null
    }

    /**
     * Only logs the key; nothing is removed.
     */
    override fun delete(key: String) {
        analytics.log(DebugLog(classNameOf(this), "delete() -> $key"))
    }
}
