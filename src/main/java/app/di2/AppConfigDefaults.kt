package app.di2

import app.auth2.AppFlavor
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.feature.FeatureConfig
import com.velrevex.tallatro.model.feature.FeatureState
import com.velrevex.tallatro.model.intercom.IntercomConfig
import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.model.network.AppNetworkConfig
import com.velrevex.tallatro.model.network.TallatroRootApi
import com.velrevex.tallatro.model.okta.OktaAuthType
import com.velrevex.tallatro.model.okta.OktaConfig
import com.velrevex.tallatro.model.stripe.StripeConfig
import java.net.URI

/**
 * The app config the application starts with, before a stored one replaces it: every host, and each web page's,
 * points at the server named by the system property `tallatro.server.url` (default http://127.0.0.1/); each feature is
 * on, except those that the system property `tallatro.features.off` names (Feature names, comma-separated).
 */
object AppConfigDefaults {
    const val SERVER_URL_PROPERTY = "tallatro.server.url"
    const val STRIPE_KEY_PROPERTY = "tallatro.stripe.key"
    const val FEATURES_OFF_PROPERTY = "tallatro.features.off"

    /** The payment provider's publishable key, from the system property `tallatro.stripe.key` (empty if unset). */
    fun stripeConfig() = StripeConfig(key = System.getProperty(STRIPE_KEY_PROPERTY) ?: "")

    fun appConfig(): AppConfig {
        val url = System.getProperty(SERVER_URL_PROPERTY) ?: "http://127.0.0.1/"
        val server = URI(url)
        val port = server.port.takeIf { it != -1 }
        fun host(rootApiType: TallatroRootApi) =
            ApiHttpConfig(scheme = server.scheme, host = server.host, rootApiType = rootApiType, port = port)
        val core = url.trimEnd('/')
        val off = System.getProperty(FEATURES_OFF_PROPERTY).orEmpty().split(',')
        return AppConfig(
            appFlavor = AppFlavor.current(),
            featureConfigs = Feature.values().associateWith { FeatureConfig(it, it.name !in off, featureState = FeatureState.Live) },
            networkConfig = AppNetworkConfig(
                name = server.host,
                rootApiCore = host(TallatroRootApi.Core),
                rootApiCore2 = host(TallatroRootApi.Core2),
                rootApiOTP = host(TallatroRootApi.OTP),
                rootApiMeetTallatro = host(TallatroRootApi.MeetTallatro),
                rootWeb = host(TallatroRootApi.NotApplicable),
                // Each web page under its route on the web host; the order pages take the order id, the questionnaire
                // the ECP id in its path and the user's id token.
                destWebTarget = AppEndpoint.values().filter { it.isWeb }.associateWith { page ->
                    host(TallatroRootApi.NotApplicable).copy(
                        path = page.route,
                        pathFormat = if (page == AppEndpoint.Questionnaire) "${page.route}/%s" else null,
                        queryFormat = when (page) {
                            AppEndpoint.MyOrders, AppEndpoint.NewOrder, AppEndpoint.ReOrder -> "?orderId=%s"
                            AppEndpoint.Questionnaire -> "?idToken=%s"
                            else -> null
                        },
                    )
                },
            ),
            oktaConfig = OktaConfig(
                authType = OktaAuthType.ResourceOwnerFlow,
                coreURL = core,
                issuerURL = "$core/oauth2/default",
                clientId = "tallatro-app",
                redirectUri = "com.velrevex.tallatro:/callback",
                logoutRedirectUri = "com.velrevex.tallatro:/logout",
                scopes = "openid profile offline_access",
            ),
            intercomConfig = IntercomConfig("", ""),
            visionTestConfig = VisionTestConfig(),
        )
    }
}
