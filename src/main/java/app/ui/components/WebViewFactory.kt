/*
 * Returns two identical factories, each creating a WebView for the given context, turning
 * JavaScript on unless javaScriptDisabled is true, then starting to load the url.
 */
package app.ui.components

import android.content.Context
import android.webkit.WebView

// Factories that create a WebView and load the given url
fun webViewFactories(javaScriptDisabled: Boolean, url: String): List<(Context) -> WebView> = listOf(
    { contextWeb -> WebView(contextWeb)
        .apply {
            if (!javaScriptDisabled) {
                settings.javaScriptEnabled = true
            }
            loadUrl(url)
        } },
    { contextWeb -> WebView(contextWeb)
        .apply {
            if (!javaScriptDisabled) {
                settings.javaScriptEnabled = true
            }
            loadUrl(url)
        } },
)
