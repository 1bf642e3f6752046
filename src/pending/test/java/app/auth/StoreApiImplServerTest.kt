/*
 * Runs StoreApiImpl against the local Server to list a vendor's products, read a product's colour
 * options, add a favourite and read it back, and checks how toOrder maps order blockers. Before
 * each test, setup records the Server URL in a system property, attaches a new application to
 * Robolectric's context, and builds the HTTP client, preferences and catalog that StoreApiImpl
 * needs. Flow results are read with first() inside runBlocking, and Server.stop runs after each
 * test.
 */
package app.auth

import analytics.LoggingAnalytics
import android.content.Context
import android.content.ContextWrapper
import app.di2.AppConfigDefaults
import app.image.HttpClientManager
import app.json.JsonSerializer
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.network.model.MaxSupplyDetail
import com.velrevex.tallatro.model.network.model.OrderBlockers
import com.velrevex.tallatro.model.network.model.OrderLinkResponse
import com.velrevex.tallatro.model.store.Favorite
import com.velrevex.tallatro.model.store.OrderBlocker
import com.velrevex.tallatro.model.store.OrderScenario
import com.velrevex.tallatro.model.store.UpdateFavorites
import com.velrevex.tallatro.model.v2.Product
import dispatch.ApiDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * The shop through the app's own StoreApiImpl against the server stand-in: the marketplace lists a
 * vendor's products, a product comes with its colour options, and a favourite once added is read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreApiImplServerTest {

    /**
     * Builds a dynamic proxy for interface T that ignores arguments and returns answer(method
     * name) for every call, including toString and hashCode; a null answer for a primitive return
     * type makes the proxy throw NullPointerException.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private lateinit var store: StoreApiImpl

    @Before
    fun startServer() {
        // Set first, before the application, config and HTTP client below are created.
        System.setProperty(AppConfigDefaults.SERVER_URL_PROPERTY, Server.start())
        val application = TallatroApplication()
        // attachBaseContext is protected, so it is opened by reflection to give the new
        // application Robolectric's application as its base; without a base, any call that
        // ContextWrapper delegates would throw NullPointerException.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(application, RuntimeEnvironment.getApplication())
        val appConfig = AppConfigDefaults.appConfig()
        val analytics = LoggingAnalytics(LoggingAnalytics.Mode.LOGCAT.ordinal)
        val json = JsonSerializer()
        // Only these four method names get real answers; every other config call returns null.
        val configApi = fake<TallatroConfigApi> { name ->
            when (name) {
                "getNetwork" -> appConfig.networkConfig
                "getNetworkFlow", "getOktaFlow" -> MutableSharedFlow<Any>()
                "getFeatures" -> emptyMap<Any, Any>()
                else -> null
            }
        }
        val http = HttpClientManager(application, ApiDispatcher(), appConfig, configApi, logger = analytics, cookieStore = G8.n_2())
        val preferences = AppPreferences(application, json)
        val catalog = StoreCatalogApiImpl(http, ApiDispatcher(), analytics, preferences, json)
        // Every call into the AppApi and StoreCartApi proxies yields null.
        store = StoreApiImpl(http, ApiDispatcher(), analytics, preferences, json, fake<AppApi> { null }, fake<StoreCartApi> { null }, catalog)
    }

    @After
    fun stopServer() = Server.stop()

    @Test
    fun vendorProductsDetailsAndFavorites() = runBlocking {
        // first() takes only the first value the flow emits and then stops collecting.
        val products = store.getProducts("ecp-2001", "v-frames", null, null, null).first()
        @Suppress("UNCHECKED_CAST")
        val names = ((products as ApiReply.OnSuccessNext).value as List<Product>).map { it.name }
        assertEquals(listOf("Aria Frames", "Reader +1.50"), names)

        // toData()!! throws NullPointerException when the reply carries no data.
        val product = store.getProductDetails("ecp-2001", "FR-100", "v-frames").toData()!!
        assertEquals("FR-100", product.parent?.sku)
        assertEquals(listOf("FR-100-BLK", "FR-100-TOR"), product.options?.map { it.sku })

        // The result is not checked; the update is confirmed by the favourites read below.
        store.updateFavorites("pat-1001", UpdateFavorites(add = listOf(Favorite("RD-150", "v-frames"))))
        val favorites = store.getFavorites("pat-1001").first().toData()!!
        assertTrue(favorites.favorites.any { it.sku == "RD-150" })
    }

    @Test
    fun orderBlockersKeepTheFirstFlagUnlessTheMaxSupplyIsExceeded() {
        val blocked = OrderBlockers(ecpIsOffboarded = false, ecpIsHardHoldOrPending = true, ecpIsNotAbleToOrder = true,
            cancelledOrderOrNotFromCurrentEcp = false, maxSupplyDetails = null)
        // Two flags are set, and the test expects EcpHardHoldOrPending; the scenario string
        // EDITED_ORDER is expected to become Edited.
        val order = store.toOrder(OrderLinkResponse("ord-1", blocked, "EDITED_ORDER"), reorder = true)
        assertEquals(OrderBlocker.EcpHardHoldOrPending, order.blockerFirst)
        assertEquals(OrderScenario.Edited, order.scenario)
        assertTrue(order.isReorder)

        val maxed = blocked.copy(maxSupplyDetails = listOf(MaxSupplyDetail("max_qty_exceeded for left eye")))
        // Adding a max_qty_exceeded detail makes PatientMaxSupply the first blocker, even though
        // the same hold flags are still set.
        assertEquals(OrderBlocker.PatientMaxSupply, store.toOrder(OrderLinkResponse("ord-2", maxed), reorder = false).blockerFirst)
    }
}
