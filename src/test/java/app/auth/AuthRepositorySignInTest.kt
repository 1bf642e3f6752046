package app.auth

import analytics.LoggingAnalytics
import android.content.Context
import android.content.ContextWrapper
import app.di2.AppConfigDefaults
import app.image.HttpClientManager
import app.json.JsonSerializer
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.PatientApi
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.repo.db.TallatroDatabase
import app.bitmap.ConfigDao
import dispatch.ApiDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import java.lang.reflect.Proxy

/**
 * Sign-in through the app's own AuthRepository against the Okta and server stand-ins: the tokens
 * come back for the seed user and can be refreshed, the password is kept encrypted for login from
 * storage, and logout without biometrics forgets it and stops refreshes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositorySignInTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Before
    fun startServer() {
        System.setProperty(AppConfigDefaults.SERVER_URL_PROPERTY, Server.start())
        System.setProperty("okta.testing.disableHttpsCheck", "true")
    }

    @After
    fun stopServer() = Server.stop()

    /** The sign-in's repository and its preferences. */
    private fun authRepository(): Pair<AuthRepository, AppPreferences> {
        val application = TallatroApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(application, RuntimeEnvironment.getApplication())
        val appConfig = AppConfigDefaults.appConfig()
        val analytics = LoggingAnalytics(LoggingAnalytics.Mode.LOGCAT.ordinal)
        val json = JsonSerializer()
        // Okta org URLs carry no trailing slash: the authentication SDK appends "/api/v1/authn" to it.
        appConfig.oktaConfig = appConfig.oktaConfig.copy(coreURL = appConfig.oktaConfig.coreURL.trimEnd('/'))
        val database = object : TallatroDatabase() {
            override fun getCartItemDao() = throw UnsupportedOperationException()
            override fun getOrderDao() = throw UnsupportedOperationException()
            override fun getProductDao() = throw UnsupportedOperationException()
            override fun getStoreCartDao() = fake<ConfigDao> { null }
        }
        val configApi = app.auth2.AppConfigStore(ApiDispatcher(), AppConfigStore(appConfig, database, json.gson, analytics, ApiDispatcher()), analytics)
        val http = HttpClientManager(application, ApiDispatcher(), appConfig, configApi, logger = analytics, cookieStore = G8.n_2())
        val preferences = AppPreferences(application, json)
        val appApi = AppApiImpl(json, preferences, http, application, configApi, ApiDispatcher(), analytics)
        val auth = AuthRepository(
            application, appApi, preferences, http, json, ApiDispatcher(), analytics,
            fake<PatientApi> { ApiReply.Error<Any>() }, configApi, fake<StoreCartApi> { null },
        )
        return auth to preferences
    }

    @Test
    fun signInStoresTokensAndLogoutForgetsThePassword() = runBlocking {
        val (auth, preferences) = authRepository()
        // The config store's Okta flow configures the sign-in clients.
        withTimeout(20_000) { while (auth.oktaAuthClient == null) delay(20) }

        val reply = withTimeout(20_000) { auth.login("jane.doe@example.com", "Passw0rd!") }
        assertEquals(reply.toString(), "00u1seedpatient", reply.toData()?.userIDToken)
        assertTrue(auth.tallatroTokens.isSuccess())
        // The sign-in scheduled a refresh, so a forced refresh goes to the token endpoint.
        val refreshed = withTimeout(20_000) { auth.refreshTokens(true) }
        assertEquals(refreshed.toString(), "00u1seedpatient", refreshed.toData()?.userIDToken)

        auth.saveLastUser(User("jane.doe@example.com", ""))
        // The password is written after the tokens arrive, encrypted, and read back decrypted.
        val stored = withTimeout(20_000) {
            var value: String? = null
            while (value == null) value = preferences.getValue(AppPreferences.KEY_PASSWORD).also { if (it == null) delay(50) }
            value
        }
        assertTrue(stored != "Passw0rd!")
        assertEquals("Passw0rd!", preferences.getDecryptedString(AppPreferences.KEY_PASSWORD))

        val user = auth.logout(false)
        assertEquals("jane.doe@example.com", user?.email)
        assertEquals(null, preferences.getValue(AppPreferences.KEY_PASSWORD))
        assertTrue(auth.tallatroTokens is ApiReply.Loading)
        // Logout cancelled the scheduled refresh, so refreshes are refused until the next sign-in.
        assertTrue(auth.refreshTokens(true) is ApiReply.Error)
    }

    @Test
    fun withoutTheOktaClientLoginAndRefreshAnswerAnErrorInsteadOfWaiting() = runBlocking {
        val (auth, _) = authRepository()
        withTimeout(20_000) { while (auth.oktaAuthClient == null) delay(20) }
        // The session client could not be built (initOkta keeps it null when its builder throws): the password is
        // accepted, but there is nothing to sign in or refresh with.
        auth.oktaAuthClient = null

        val reply = withTimeout(20_000) { auth.login("jane.doe@example.com", "Passw0rd!") }
        assertTrue(reply.toString(), reply is ApiReply.Error)
        assertTrue(withTimeout(20_000) { auth.refreshTokens(true) } is ApiReply.Error)
    }
}
