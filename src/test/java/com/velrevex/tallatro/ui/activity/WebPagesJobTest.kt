package com.velrevex.tallatro.ui.activity

import android.webkit.WebView
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RestartScope
import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Walk

/** Web pages: a deep link to a web destination opens that page in the web screen. */
@RunWith(RobolectricTestRunner::class)
class WebPagesJobTest {
    @Test
    fun aDeepLinkOpensItsPageInTheWebScreen() {
        val walk = Walk()
        val intent = Walk.intent("TallatroWebViewActivity")
            .putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.PrivacyPolicy.route)
            .putExtra(RouteArgKeys.DEEP_LINK_URI.key, "https://web.example.com/privacy-policy?lang=en")
        val screen = walk.open(intent)
        assertTrue(screen, screen.contains("AndroidView \"WebView\" = https://web.example.com/privacy-policy"))
    }

    /** The questionnaire opens with the ECP id and the user's id token it was given, and a later open without them gets none. */
    @Test
    fun theQuestionnaireKeepsNoEarlierUsersToken() {
        val walk = Walk()
        fun questionnaire(ecpId: String?, token: String?) = walk.open(Walk.intent("TallatroWebViewActivity")
            .putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.Questionnaire.route)
            .apply { ecpId?.let { putExtra(RouteArgKeys.ECP_ID.key, it) }; token?.let { putExtra(RouteArgKeys.USER_ID_TOKEN.key, it) } })
        val first = questionnaire("ecp-2001", "tok-jane")
        assertTrue(first, first.contains("/questionnaire/ecp-2001?idToken=tok-jane"))
        val later = questionnaire(null, null)
        assertTrue(later, later.contains("AndroidView \"WebView\"") && !later.contains("tok-jane") && !later.contains("ecp-2001"))
    }

    /** Back goes a page back in the web view (ActionDispatcher 26) while it has one, and only then closes the screen. */
    @Test
    fun backGoesAPageBackInTheWebView() {
        val walk = Walk()
        val first = "https://web.example.com/privacy-policy?lang=en"
        walk.open(Walk.intent("TallatroWebViewActivity")
            .putExtra(RouteArgKeys.DEST_KEY.key, AppEndpoint.PrivacyPolicy.route)
            .putExtra(RouteArgKeys.DEEP_LINK_URI.key, first))
        val web = shadowOf(shownWebView())
        // The host's web view loads no page and keeps no history: the test records the page and a link followed on it.
        web.pushEntryToHistory(web.lastLoadedUrl)
        web.pushEntryToHistory("https://web.example.com/privacy-policy/cookies")
        walk.step("back")
        assertEquals(1, web.goBackInvocations)
        assertFalse(walk.activity().isFinishing)
        walk.step("back")
        assertTrue(walk.activity().isFinishing)
    }

    /** The web view that the screen's AndroidView made, kept among the remembered values of the composer's scopes. */
    private fun shownWebView(): WebView {
        val slots = ComposerImpl::class.java.getDeclaredField("slots").apply { isAccessible = true }
        fun find(list: List<*>): WebView? = list.firstNotNullOfOrNull { slot ->
            when (val value = slot!!.javaClass.getDeclaredField("value").apply { isAccessible = true }.get(slot)) {
                is WebView -> value
                is RestartScope -> find(RestartScope::class.java.getDeclaredField("slots").apply { isAccessible = true }.get(value) as List<*>)
                else -> null
            }
        }
        return find(slots.get(ComposeHost.current!!.composer) as List<*>)!!
    }
}
