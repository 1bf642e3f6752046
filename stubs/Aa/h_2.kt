// Stands in for a compiled AndroidView factory under the minified name Aa.h_2: the face scan's web view, with JavaScript on, the scan
// page's event bridge attached, loading [url].
package Aa

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import analytics.AnalyticsLogger

class h_2(
    private val navController: Any?,
    private val analyticsTracker: AnalyticsLogger?,
    private val eventBridge: Any?,
    private val url: String,
) : (Any?) -> Any? {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Any?): Any? = WebView(context as Context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        eventBridge?.let { addJavascriptInterface(it, "ScanEventBridge") }
        loadUrl(url)
    }
}
