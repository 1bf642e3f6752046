package featureui

import android.app.Activity
import android.webkit.WebView
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.model.network.ApiHttpConfig
import totp.TotpHandler
import webpage.WebPageController

/**
 * The web view host's view factory ([variant] 5): a WebView in [activity] with JavaScript on, [about] as its client,
 * loading the url of the page's web target (the second of [webViewObject]) when there is one.
 */
class WebViewFactories(
    val about: WebPageController,
    val activity: Activity,
    val navigator: AppNavigator?,
    val webViewObject: cd.k<*, *>?,
    val totpHandler: TotpHandler?,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = WebView(activity).apply {
        settings.javaScriptEnabled = true
        webViewClient = about
        (webViewObject?.b as? ApiHttpConfig)?.let { loadUrl(it.url) }
    }
}
