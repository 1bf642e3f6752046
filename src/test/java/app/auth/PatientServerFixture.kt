/*
 * Builds the app's HttpClientManager pointed at the local Server for the patient-side tests.
 * Properties initialize in declaration order, so the server URL is set as a property inside
 * appConfig before the config is read and before http is built. configApi is a proxy that answers
 * only the methods the client calls.
 */
package app.auth

import analytics.LoggingAnalytics
import android.content.Context
import android.content.ContextWrapper
import app.di2.AppConfigDefaults
import app.image.HttpClientManager
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.api.TallatroConfigApi
import dispatch.ApiDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import org.robolectric.RuntimeEnvironment
import server.Server
import java.lang.reflect.Proxy

/** The app's HTTP stack pointed at the server stand-in, as the patient-side API implementations get it. */
class PatientServerFixture {
    /**
     * attachBaseContext is protected, so reflection attaches Robolectric's application as the base
     * context of a directly built TallatroApplication.
     */
    val application = TallatroApplication().also {
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(it, RuntimeEnvironment.getApplication())
    }
    val appConfig = run {
        // The property must be set before AppConfigDefaults.appConfig() runs, because that call
        // reads it.
        System.setProperty(AppConfigDefaults.SERVER_URL_PROPERTY, Server.start())
        AppConfigDefaults.appConfig()
    }
    val analytics = LoggingAnalytics(LoggingAnalytics.Mode.LOGCAT.ordinal)
    val dispatcher = ApiDispatcher()
    /**
     * Every other method answers null, and the returned flows never emit.
     */
    val configApi = fake<TallatroConfigApi> { name ->
        when (name) {
            "getNetwork" -> appConfig.networkConfig
            "getNetworkFlow", "getOktaFlow" -> MutableSharedFlow<Any>()
            "getFeatures" -> emptyMap<Any, Any>()
            else -> null
        }
    }
    val http = HttpClientManager(application, dispatcher, appConfig, configApi, logger = analytics, cookieStore = G8.n_2())

    companion object {
        // A JDK dynamic proxy that ignores arguments and returns answer(method name). It works
        // only for interfaces, and a primitive-returning method answered with null throws.
        inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
    }
}
