package com.velrevex.tallatro.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import app.cart.BaseActivity
import app.cart.WebViewComposableHandler
import app.dispatch2.ActionDispatcher
import app.nav.screens.NavGraphBuilderLambda
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.network.ApiHttpConfig
import kotlin.jvm.internal.Ref
import navi.MarloNavi
import productargs.ProductArgsBuilder
import viewmodel.WebViewViewModel

/** Where the web screen may lead: a restricted app keeps every destination inside the web screen. */
class NavTargetProfile {
    var appIsRestricted: Boolean = false
}

/** The web screen's navigation over the pages of [model]: web destinations open in the web screen, the others in the app. */
class Navigator(val activity: TallatroWebViewActivity, val model: WebViewViewModel, val navTargetProfile: NavTargetProfile) {
    val current: Pair<AppEndpoint, ApiHttpConfig>? get() = model.pages.value.lastOrNull()

    fun open(destination: AppEndpoint, target: ApiHttpConfig) {
        model.pages.value = model.pages.value + (destination to target)
    }

    fun open(destination: AppEndpoint) {
        val target = activity.webTargetRepository.webTargetFor(destination)
        if (target != null && (destination.isWeb || navTargetProfile.appIsRestricted)) open(destination, target)
        else WebViewComposableHandler(activity, 4).invoke(destination)
    }
}

/** The web screen's navigator, over the activity's [WebViewViewModel]. */
@Composable
fun rememberNavigator(navTargetProfile: NavTargetProfile): Navigator {
    val activity = LocalContext.current as TallatroWebViewActivity
    return remember { Navigator(activity, webViewModel(activity), navTargetProfile) }
}

/**
 * The web screen: the navigator's current page in the first commit's web view (NavGraphBuilderLambda 5) with [moNavi]'s
 * client, whose page events go to the activity's callbacks (WebViewComposableHandler 3: a 401; the navigator: a
 * destination of the app; 5: an activation token); back goes a page back in the web view (ActionDispatcher 26).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WebViewUI(navigator: Navigator, moNavi: MarloNavi) {
    val activity = navigator.activity
    val page = navigator.current
    val webView = remember { Ref.ObjectRef<WebView>() }
    val shown = remember { Ref.ObjectRef<Pair<AppEndpoint, ApiHttpConfig>?>() }
    val client = remember {
        moNavi.webViewClient(WebViewComposableHandler(activity, 3), navigator::open, WebViewComposableHandler(activity, 5))
    }
    AndroidView(
        factory = NavGraphBuilderLambda(client, activity, moNavi.analytics, page, { view: WebView -> webView.element = view; shown.element = page }, 5)
            as (Context) -> WebView,
        update = { view -> if (page != null && page !== shown.element) { shown.element = page; view.loadUrl(page.second.urlNoTrailingSlash) } },
    )
    BackHandler(onBack = remember { ActionDispatcher(26, activity, webView) } as () -> Unit)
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
