package navi

import analytics.AnalyticsLogger
import analytics.DebugLog
import android.app.Activity
import android.content.Intent
import android.webkit.WebResourceRequest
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
    /** Pages on the web root's host stay in the web view; a link to another host opens outside the app. */
    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val host = request.url.host ?: return false
            if (host == webTargetRepository.tallatroConfig.rootWeb.host) return false
            analytics.log(DebugLog("MarloNavi", "Opening outside the app -> ${request.url}"))
            activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            return true
        }
    }
}
