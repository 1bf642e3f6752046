package app.webview

import analytics.AnalyticsLogger
import android.app.Activity
import android.webkit.WebChromeClient

/** The chrome client of the app's web views, for pages shown in [activity]; [analytics] is the logger they report through. */
class AppWebChromeClient(val activity: Activity, val analytics: AnalyticsLogger) : WebChromeClient()
