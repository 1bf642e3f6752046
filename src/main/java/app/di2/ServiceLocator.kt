/*
 * Builds every app-wide service as a Kotlin lazy property, so each is created on first read and
 * then shared. Creation order follows whichever property reads another, not declaration order.
 * Some services are linked both ways after construction, such as analytics handed back to its
 * sinks and the cart API to the cart store. The Provider fields and the accessor functions read
 * the same lazies. Activity components come from a fresh builder that wraps this locator, and the
 * messaging service is filled by setting two of its properties.
 */
package app.di2

import G8.n_2
import analytics.AnalyticsDispatcher
import analytics.AnalyticsLogger
import analytics.LoggingAnalytics
import android.app.Activity
import app.api.PartnerTokenService
import app.auth.AccountApiImpl
import app.auth.AccountManagementApiImpl
import app.auth.AddressSuggestionApiImpl
import app.auth.AppApiImpl
import app.auth.AppPreferences
import app.auth.CartApiImpl
import app.auth.CartStore
import app.auth.EcpApiImpl
import app.auth.FaceScanApiImpl
import app.auth.OrderStore
import app.auth.ProductPackSource
import app.auth.PatientAddressApiImpl
import app.auth.PatientApiImpl
import app.auth.RxApiImpl
import app.auth.StoreApiImpl
import app.auth.StoreCatalogApiImpl
import app.auth.TallatroShippingApi
import app.auth.VisionScreenRepository
import app.auth.VisionTestApiImpl
import app.auth2.AppConfigStore
import app.auth2.AuthRepository
import app.config.AnalyticsConfig
import app.features.FeatureFlags
import app.image.HttpClientManager
import app.json.JsonSerializer
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.quantumMetric.QuantumMetricConfig
import com.velrevex.tallatro.repo.db.TallatroDatabase
import com.velrevex.tallatro.repo.db.TallatroDatabase_Impl
import com.velrevex.tallatro.service.TallatroFirebaseMessagingService
import com.velrevex.tallatro.service.TallatroFirebaseMessagingService_GeneratedInjector
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dispatch.ApiDispatcher
import javax.inject.Provider
import navigation.WebTargetRepository
import storage.AppModule
import tracking.MarloIntercom
import tracking.QuantumMetricTracker
import analytics.FirebaseAnalyticsSink

/**
 * The application component: builds each of the app's singletons once, on first use, and hands
 * them out through its providers. Activity components are built from it.
 */
class ServiceLocator(val applicationModule: ApplicationContextModule) :
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, TallatroFirebaseMessagingService_GeneratedInjector {

    private val application get() = applicationModule.application

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads build one instance. A
     * dependency chain that leads back to a property still being built re-enters its initializer
     * on the same thread and recurses until the stack overflows. This value reads system
     * properties once, so later changes to them go unseen.
     */
    val appConfig by lazy { AppConfigDefaults.appConfig() }
    val dispatcher by lazy { ApiDispatcher() }
    val json by lazy { JsonSerializer() }

    val quantumMetrics: QuantumMetricTracker by lazy { QuantumMetricTracker(QuantumMetricConfig()) }
    val firebaseAnalytics by lazy { FirebaseAnalyticsSink() }
    val analytics: AnalyticsLogger by lazy {
        // The tracker and Firebase sink are built before the dispatcher that contains them, so the
        // also block hands the dispatcher back to them afterwards as logger and fallback.
        AnalyticsDispatcher(
            arrayListOf(LoggingAnalytics(LoggingAnalytics.Mode.LOGCAT.ordinal), quantumMetrics, firebaseAnalytics),
            AnalyticsConfig(),
        ).also { quantumMetrics.logger = it; firebaseAnalytics.fallback = it }
    }
    val intercom by lazy { MarloIntercom(analytics, appConfig.intercomConfig) }

    val database: TallatroDatabase by lazy { TallatroDatabase_Impl() }

    /**
     * Two classes share the name AppConfigStore: this one, from app.auth, becomes
     * configRepository, and the imported app.auth2 one below wraps it as the TallatroConfigApi.
     */
    val configRepository by lazy { app.auth.AppConfigStore(appConfig, database, json.gson, analytics, dispatcher) }
    val tallatroConfigApi: TallatroConfigApi by lazy { AppConfigStore(dispatcher, configRepository, analytics) }
    val featureFlags by lazy { FeatureFlags(tallatroConfigApi) }

    val httpClientManager by lazy {
        // cookieStore is declared further down; lazy reads make declaration order irrelevant.
        HttpClientManager(application, dispatcher, appConfig, tallatroConfigApi, logger = analytics, cookieStore = cookieStore)
    }
    internal val appPreferences by lazy { AppPreferences(application, json) }
    /**
     * Same object as appPreferences, under a second name.
     */
    val secureStorage get() = appPreferences
    val cookieStore by lazy { n_2() }
    val appApi: AppApi by lazy {
        AppApiImpl(json, appPreferences, httpClientManager, application, tallatroConfigApi, dispatcher, analytics)
    }
    val patientAddressApi by lazy { PatientAddressApiImpl(httpClientManager, dispatcher, analytics) }
    internal val patientApi by lazy { PatientApiImpl(httpClientManager, dispatcher, json, patientAddressApi, analytics) }
    val authApi by lazy {
        // Reads storeCartApi, so building authApi also builds the cart chain, including the
        // patient, ECP and catalog APIs.
        app.auth.AuthRepository(application, appApi, secureStorage, httpClientManager, json, dispatcher, analytics, patientApi, tallatroConfigApi, storeCartApi)
    }
    val accountApi by lazy { AccountApiImpl(httpClientManager, analytics, dispatcher, secureStorage, json, patientApi, authApi) }
    val sessionStore by lazy {
        // This is app.auth2's AuthRepository, which takes the app.auth one built as authApi.
        AuthRepository(authApi, intercom, dispatcher, analytics, ecpApi, accountApi, patientApi, featureFlags)
    }
    val storeCatalogApi by lazy { StoreCatalogApiImpl(httpClientManager, dispatcher, analytics, secureStorage, json) }
    /**
     * Not a separate service: each read returns the storeCatalogApi instance; productPackSource
     * below does the same with ecpApi.
     */
    val orderStore: OrderStore get() = storeCatalogApi
    val ecpApi by lazy { EcpApiImpl(json.gson, appPreferences, httpClientManager, application, tallatroConfigApi, dispatcher, analytics) }
    val cartStore by lazy { CartStore(patientAddressApi) }
    val productPackSource: ProductPackSource get() = ecpApi
    val storeCartApi: StoreCartApi by lazy {
        // The cart store is built first and passed in, so it receives the cart API as owner only
        // afterwards.
        CartApiImpl(httpClientManager, dispatcher, analytics, patientApi, cartStore, productPackSource, orderStore, json).also { cartStore.owner = it }
    }
    val storeApi by lazy {
        StoreApiImpl(httpClientManager, dispatcher, analytics, secureStorage, json, appApi, storeCartApi, orderStore)
    }
    val accountManagementApi by lazy { AccountManagementApiImpl(httpClientManager, analytics) }
    val shippingApi by lazy {
        TallatroShippingApi(AddressSuggestionApiImpl(httpClientManager, dispatcher, analytics), patientAddressApi, httpClientManager, dispatcher, analytics)
    }
    /**
     * Like appConfig, read from a system property on first access.
     */
    val stripeConfig by lazy { AppConfigDefaults.stripeConfig() }
    val rxApi by lazy { RxApiImpl(database, json) }
    val faceScanApi by lazy { FaceScanApiImpl(PartnerTokenService(httpClientManager), analytics) }
    val visionScreenRepository by lazy { VisionScreenRepository(database, json) }
    val visionTestApi by lazy { VisionTestApiImpl(database, json, visionScreenRepository, analytics, dispatcher) }
    val appModule by lazy { AppModule(application) }
    val navigator by lazy {
        AppNavigator(dispatcher, appConfig, sessionStore, tallatroConfigApi, intercom, analytics, featureFlags)
    }

    val webTargetRepository by lazy { WebTargetRepository(tallatroConfigApi, appConfig) }

    /**
     * Each Provider reads its lazy only when get() is called, so creating them builds nothing and
     * every call returns the shared instance.
     */
    val tallatroConfigApiProvider = Provider { tallatroConfigApi }
    val sessionStoreProvider = Provider { sessionStore }
    val appApiProvider = Provider { appApi }
    val analyticsProvider = Provider { analytics }
    val intercomProvider = Provider { intercom }
    val hostConfigProvider = Provider { quantumMetrics }
    val appConfigApiProvider = Provider { configRepository }
    val authApiProvider = Provider { authApi }
    val storeCartApiProvider = Provider { storeCartApi }
    val gsonProvider = Provider { json.gson }
    val webTargetRepositoryProvider = Provider { webTargetRepository }
    val appServicesProvider = Provider { navigator }

    fun features(): FeatureFlags = featureFlags

    fun storeApi(): StoreApiImpl = storeApi

    /**
     * Reading appApi here builds its whole dependency chain if nothing has built it yet.
     */
    override fun injectTallatroFirebaseMessagingService(service: TallatroFirebaseMessagingService) {
        service.appApi = appApi
        service.analyitcs = analytics
    }

    /**
     * Each call makes a new builder; activity() must come before build(), or the !! throws
     * NullPointerException.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        override fun build(): Any = AppComponent(this@ServiceLocator, activity!!)
    }
}
