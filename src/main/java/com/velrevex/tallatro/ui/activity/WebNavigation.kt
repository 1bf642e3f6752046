package com.velrevex.tallatro.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import app.cart.BaseActivity
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.network.ApiHttpConfig
import navi.MarloNavi
import productargs.ProductArgsBuilder
import viewmodel.WebViewViewModel

/** Where the web screen may lead: a restricted app keeps every destination inside the web screen. */
class NavTargetProfile {
    var appIsRestricted: Boolean = false
}

/** The web screen's navigation over the pages of [model]: web destinations open in the web screen, the others in the app. */
class Navigator(val activity: BaseActivity, val model: WebViewViewModel, val navTargetProfile: NavTargetProfile) {
    val current: Pair<AppEndpoint, ApiHttpConfig>? get() = model.pages.value.lastOrNull()

    fun open(destination: AppEndpoint, target: ApiHttpConfig) {
        model.pages.value = model.pages.value + (destination to target)
    }

    fun open(destination: AppEndpoint) {
        val target = activity.webTargetRepository.webTargetFor(destination)
        if (target != null && (destination.isWeb || navTargetProfile.appIsRestricted)) open(destination, target)
        else activity.moNavi.navigate(activity, destination)
    }
}

/** The web screen's navigator, over the activity's [WebViewViewModel]. */
@Composable
fun rememberNavigator(navTargetProfile: NavTargetProfile): Navigator {
    val activity = LocalContext.current as BaseActivity
    return remember { Navigator(activity, webViewModel(activity), navTargetProfile) }
}

/** The web screen: the navigator's current page in a web view that [moNavi] serves. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewUI(navigator: Navigator, moNavi: MarloNavi) {
    val url = navigator.current?.second?.url
    AndroidView(
        factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true; webViewClient = moNavi.webViewClient } },
        update = { view -> if (url != null && view.url != url) view.loadUrl(url) },
    )
}

/** Shows [target] of [destination] in this web screen. */
fun TallatroWebViewActivity.navigate(destination: AppEndpoint, target: ApiHttpConfig) =
    webViewModel(this).pages.let { it.value = it.value + (destination to target) }

private fun webViewModel(activity: BaseActivity): WebViewViewModel =
    ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[WebViewViewModel::class.java]

/** [buildIntentFor] in the form that takes the activity first. */
fun buildIntentFor(activity: BaseActivity, feature: Feature): Intent = activity.buildIntentFor(feature)

/** The intent that opens [feature] at once, for the web screen's host. */
fun buildAutoLaunchIntentForNavi(activity: BaseActivity, feature: Feature): Intent = activity.buildIntentFor(feature)

/** The supply plan's page. */
fun BaseActivity.onRequestNavigationToPlan(isTallatro3SubProgram: Boolean) = moNavi.navigate(this, AppEndpoint.AnnualSupply)

/** The store, where the products of an enrollment are chosen. */
fun onRequestNavigationToManageProductsForEnrollment(activity: BaseActivity) = activity.moNavi.navigate(activity, AppEndpoint.Store)

/** The orders page, where subscriptions are kept, in the web screen of [navigator]. */
fun onRequestNavigationToSubscriptions(navigator: Navigator) = navigator.open(AppEndpoint.MyOrders)

/** The product page of the product family [productFamilyId]. */
fun onRequestNavigationToEnrollmentProductFamilyDetails(activity: BaseActivity, productFamilyId: String) =
    activity.moNavi.navigate(activity, AppEndpoint.ProductDetail, ProductArgsBuilder().productId(productFamilyId).args)
