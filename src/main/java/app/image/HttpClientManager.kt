/*
 * Builds and caches one Retrofit instance per root API type, each backed by an OkHttp client
 * configured from that API's HttpConfig. getRetrofit is the entry point: it builds a client
 * through createClientBuilder and a Retrofit through createRetrofitBuilder, then stores the pair
 * in clientsByApi. okHttpClient always holds the most recently built client, and later clients are
 * derived from it, so they share its cache, interceptors and authenticator. The update methods
 * change API references on that current client's interceptors and authenticator, so they have no
 * effect until getRetrofit has run once.
 */
package app.image

import G8.n_2
import Pg.c_2
import Qg.a_2
import analytics.AnalyticsLogger
import analytics.DebugLog
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.model.network.HttpConfig
import com.velrevex.tallatro.model.network.TallatroRootApi
import dispatch.ApiDispatcher
import app.interceptor.AuthHeaderInterceptor
import app.interceptor.CacheControlInterceptor
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.auth.AppApiImpl
import app.auth.AuthRepository
import retrofit2.Retrofit
import scopes.createScope
import util.classNameOf
import java.util.concurrent.TimeUnit

class HttpClientManager(
    val applicationContext: TallatroApplication,
    dispatcher: ApiDispatcher,
    config: AppConfig,
    val configApi: TallatroConfigApi,
    val httpInterceptorsAdditional: List<Interceptor> = listOf(),
    val logger: AnalyticsLogger,
    val cookieStore: n_2
) {

    var appApi: AppApiImpl? = null
    var authApi: AuthRepository? = null
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, used only when the first client creates the disk cache.
     */
    val cacheSize: Long = (20 * 1024L * 1024)   // 20 MB

    /**
     * Holds the initial ApiHttpConfig for each of the four root API types, taken from the
     * AppConfig passed in.
     */
    val configsByApi = hashMapOf(
        TallatroRootApi.Core to config.networkConfig.rootApiCore,
        TallatroRootApi.Core2 to config.networkConfig.rootApiCore2,
        TallatroRootApi.OTP to config.networkConfig.rootApiOTP,
        TallatroRootApi.MeetTallatro to config.networkConfig.rootApiMeetTallatro
    )
    /**
     * Keyed by root API type; the stored config is compared against later requests to detect a
     * changed URL or HttpConfig.
     */
    val clientsByApi = HashMap<TallatroRootApi, Pair<ApiHttpConfig, Retrofit>>()


    /**
     * Replaced on every rebuild, so Retrofit instances cached earlier keep their own older client.
     */
    var okHttpClient: OkHttpClient? = null

    val baseConverterFactory: c_2 = c_2(2)

    val converterFactory: a_2 = a_2(n_2())

    /**
     * Network config collection starts as soon as the manager is constructed and runs in a scope
     * created for this instance.
     */
    init {
        createScope(this, classNameOf(), dispatcher, logger).launch {
            NetworkFlowCollector(this@HttpClientManager).collect()
        }
    }

    @Synchronized
    fun getRetrofit(apiHttpConfig: ApiHttpConfig): Retrofit {
        val retrofitPair = clientsByApi[apiHttpConfig.rootApiType]
        // A rebuild happens when there is no entry yet, or when rootUrl or httpConfig differ, for
        // example when the same root type arrives with a new root URL.
        if (retrofitPair == null || retrofitPair.first.rootUrl != apiHttpConfig.rootUrl ||
            retrofitPair.first.httpConfig != apiHttpConfig.httpConfig
        ) {
            val clientBuilder: OkHttpClient.Builder = createClientBuilder(apiHttpConfig.httpConfig)
            okHttpClient = clientBuilder.build()

            // The previous Retrofit for this root type, if any, is used as the starting builder.
            val retrofit =
                createRetrofitBuilder(apiHttpConfig, retrofitPair?.second).client(okHttpClient!!).build()
            clientsByApi[apiHttpConfig.rootApiType] = Pair(apiHttpConfig, retrofit)
        }

        // Reads back from the map, so the rebuilt instance is returned when a rebuild happened and
        // the cached one otherwise.
        return clientsByApi[apiHttpConfig.rootApiType]!!.second
    }

    fun createRetrofitBuilder(
        apiHttpConfig: ApiHttpConfig,
        previous: Retrofit?
    ): Retrofit.Builder {
        val retrofitBuilder =
            if (previous == null) Retrofit.Builder() else previous.newBuilder()

        logger.log(
            DebugLog(
                classNameOf(),
                "apiHttpConfig -> $apiHttpConfig"
            )
        )
        retrofitBuilder.baseUrl(apiHttpConfig.rootUrl)
        // Retrofit asks converter factories in the order they were added, so baseConverterFactory
        // is tried before converterFactory.
        retrofitBuilder.addConverterFactory(baseConverterFactory)
        retrofitBuilder.addConverterFactory(converterFactory)
        return retrofitBuilder
    }

    fun createClientBuilder(config: HttpConfig): OkHttpClient.Builder {
        // A builder from the existing client inherits its interceptors and authenticator; timeouts
        // are reset below and its cache is kept.
        val clientBuilder = okHttpClient?.newBuilder() ?: OkHttpClient.Builder()
        clientBuilder.connectTimeout(config.connectTimeOutSeconds, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(config.writeTimeOutSeconds, TimeUnit.SECONDS)
        clientBuilder.readTimeout(config.readTimeOutSeconds, TimeUnit.SECONDS)
        clientBuilder.cache(okHttpClient?.cache ?: Cache(applicationContext.cacheDir, cacheSize))

        // Only the first client gets interceptors and authenticator; later builders inherit them
        if (okHttpClient == null) {
            clientBuilder.interceptors().add(CacheControlInterceptor())
            clientBuilder.addInterceptor(AuthHeaderInterceptor())

            for (interceptor in httpInterceptorsAdditional) {
                clientBuilder.addInterceptor(interceptor)
            }
            clientBuilder.authenticator(TallatroAuthenticator(logger))
        }

        return clientBuilder
    }

    fun updateAuthenticatorApi(api: AuthRepository?) {
        if (api != null) {
            // Acts only on the current client; clients derived with newBuilder hold the same
            // authenticator object.
            val authenticator = okHttpClient?.authenticator
            if (authenticator is TallatroAuthenticator) {
                authenticator.autoApi = api
            }
        }
    }

    fun updateInterceptorApis(appApi: AppApi?, authApi: AuthApi?) {
        // A null appApi or authApi leaves the interceptor's existing value unchanged, and nothing
        // happens before the first client exists.
        okHttpClient?.interceptors?.forEach { interceptor ->
            if (interceptor is AuthHeaderInterceptor) {
                appApi?.let {
                    interceptor.appApi = appApi
                }

                authApi?.let {
                    interceptor.authApi = authApi
                }
            }
        }
    }
}
