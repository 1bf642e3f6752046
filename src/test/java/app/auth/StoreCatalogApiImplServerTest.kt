package app.auth

import analytics.LoggingAnalytics
import android.content.Context
import android.content.ContextWrapper
import app.di2.AppConfigDefaults
import app.image.HttpClientManager
import app.json.JsonSerializer
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.TallatroConfigApi
import dispatch.ApiDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server
import java.lang.reflect.Proxy

/**
 * The OTC catalog through the app's own StoreCatalogApiImpl against the server stand-in: it is built
 * from the patient's OTC products, sorted, kept for later reads, and its product map groups the
 * lens codes under each OTC code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreCatalogApiImplServerTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Before
    fun startServer() {
        System.setProperty(AppConfigDefaults.SERVER_URL_PROPERTY, Server.start())
    }

    @After
    fun stopServer() = Server.stop()

    @Test
    fun catalogIsBuiltSortedAndItsProductMapSaved() = runBlocking {
        val application = TallatroApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(application, RuntimeEnvironment.getApplication())
        val appConfig = AppConfigDefaults.appConfig()
        val analytics = LoggingAnalytics(LoggingAnalytics.Mode.LOGCAT.ordinal)
        val json = JsonSerializer()
        val configApi = fake<TallatroConfigApi> { name ->
            when (name) {
                "getNetwork" -> appConfig.networkConfig
                "getNetworkFlow", "getOktaFlow" -> MutableSharedFlow<Any>()
                "getFeatures" -> emptyMap<Any, Any>()
                else -> null
            }
        }
        val http = HttpClientManager(application, ApiDispatcher(), appConfig, configApi, logger = analytics, cookieStore = G8.n_2())
        val catalog = StoreCatalogApiImpl(http, ApiDispatcher(), analytics, AppPreferences(application, json), json)
        val user = User("jane.doe@example.com", "", tallatroEcpId = "ecp-2001",
            patient = Patient(userIDToken = "00u1seedpatient", email = "jane.doe@example.com", firstName = "Jane", lastName = "Doe"))

        // Sorted by category, brand, then name: "10 ml bottle" before "lens case".
        assertEquals(listOf("OTC-DROPS", "OTC-CASE"), catalog.getOtcCatalog(user).toData()!!.map { it.code })

        // The product map is saved in the background; it groups the lens codes under each OTC code.
        val map = withTimeout(5_000) {
            var found = catalog.getOtcTallatroProductMap(user).toData()
            while (found == null) { delay(50); found = catalog.getOtcTallatroProductMap(user).toData() }
            found
        }
        assertEquals(mapOf("OTC-DROPS" to listOf("DC1D-90"), "OTC-CASE" to listOf("DC1D-90")), map.map)
    }
}
