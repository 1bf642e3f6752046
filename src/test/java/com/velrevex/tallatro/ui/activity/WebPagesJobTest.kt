package com.velrevex.tallatro.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk
import viewmodel.WebViewViewModel

/** Job 10, web pages: a deep link to a web destination opens that page in the web screen. */
@RunWith(RobolectricTestRunner::class)
class WebPagesJobTest {
    @Test
    fun aDeepLinkOpensItsPageInTheWebScreen() {
        val walk = Walk()
        val intent = Walk.intent("TallatroWebViewActivity")
            .putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.PrivacyPolicy.route)
            .putExtra(RouteArgKeys.DEEP_LINK_URI.key, "https://web.example.com/privacy-policy?lang=en")
        val screen = walk.open(intent)
        assertTrue(screen, screen.contains("WebView"))
        val activity = walk.activity() as TallatroWebViewActivity
        val page = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[WebViewViewModel::class.java].pages.value.last()
        assertEquals(AppEndpoint.PrivacyPolicy, page.first)
        assertTrue(page.second.url, page.second.url.contains("web.example.com/privacy-policy"))
    }
}
