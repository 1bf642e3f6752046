package navi

import analytics.AnalyticsLogger
import analytics.DebugLog
import android.app.Activity
import android.content.Intent
import app.tallatro.nav.AppEndpoint
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.feature.Feature
import dispatch.ApiDispatcher
import kotlinx.coroutines.CoroutineScope
import navigation.WebTargetRepository

/**
 * The web screen's host in [activity]: the client of its web view, and the app's ways out of the web pages (plan,
 * enrollment, subscriptions, product families, product search, features) as the activity hands them in.
 */
class MarloNavi(
    val activity: Activity,
    val webTargetRepository: WebTargetRepository,
    val authApi: AuthApi,
    val analytics: AnalyticsLogger,
    val scope: CoroutineScope,
    val coRoProvider: ApiDispatcher,
    val gson: Gson,
    val onRequestNavigationToPlan: () -> Unit,
    val onRequestNavigationToManageProductsForEnrollment: () -> Unit,
    val onRequestNavigationToSubscriptions: () -> Unit,
    val onRequestNavigationToEnrollmentProductFamilyDetails: (String) -> Unit,
    val buildSearchProductIntent: () -> Intent,
    val buildAutoLaunchIntent: (Feature) -> Intent,
    val onRequestNavigationToFeature: (Feature) -> Unit,
) {
    /**
     * The client of the web screen's web view. A page's HTTP error code goes to [onHttpError]; a link whose first path
     * segment names a destination of the app that is no web page goes to [onNavigate]; a page address with an
     * `activationToken` query parameter hands that token to [onActivationToken]. These are read on the web root's host,
     * whose other pages stay in the web view; a link to another host opens outside the app.
     */
    fun webViewClient(onHttpError: (Int) -> Any?, onNavigate: (AppEndpoint) -> Any?, onActivationToken: (String) -> Any?): WebViewClient =
        object : WebViewClient() {
            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                onHttpError(errorResponse.statusCode)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val host = request.url.host ?: return false
                if (host != webTargetRepository.tallatroConfig.rootWeb.host) {
                    analytics.log(DebugLog("MarloNavi", "Opening outside the app -> ${request.url}"))
                    activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    return true
                }
                request.url.getQueryParameter("activationToken")?.let { onActivationToken(it) }
                val endpoint = request.url.pathSegments.firstOrNull()?.let { AppEndpoint.fromPath(it) }
                if (endpoint == null || endpoint.isWeb) return false
                onNavigate(endpoint)
                return true
            }
        }
}
