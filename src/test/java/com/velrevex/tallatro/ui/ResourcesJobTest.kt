/*
 * Signs a patient in on the screens, then sends deep links on a loopback host to the running
 * activity and checks where each lands. It covers about and its terms link, the dry-eye screen's
 * page link, and four routes that open the web-view activity.
 */
package com.velrevex.tallatro.ui

import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.R
import com.velrevex.tallatro.TallatroApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/** About with its legal pages, the dry-eye resources, and the web pages (questionnaire, reviews, videos). */
@RunWith(RobolectricTestRunner::class)
class ResourcesJobTest {
    @Test
    fun aboutAndDryEyeLinksOpenTheirPages() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val walk = Walk()
        walk.signInOnScreens()

        // A link reaches the running main activity (single-task); a signed-in patient's about shows her terms and the returns policy.
        val about = walk.step("link:http://127.0.0.1/about")!!
        assertTrue(about, about.contains("NavHost = about") && about.contains(app.getString(R.string.returns_policy)))
        walk.step("click:" + app.getString(R.string.terms_of_use))
        // A click is checked by the route that the current activity's intent carries under the
        // destination key, not by the screen's text.
        assertEquals(AppEndpoint.PatientTerms.route, walk.activity().intent.getStringExtra(RouteArgKeys.DEST_KEY.key))
        assertTrue(walk.step("back")!!.contains("NavHost = about"))

        val dryEye = walk.step("link:http://127.0.0.1/eye-dryness")!!
        assertTrue(dryEye, dryEye.contains("NavHost = eye-dryness"))
        val page = walk.step("click:" + app.getString(R.string.what_is))!!
        // The dump begins with the top activity's name, so this shows the web view opened over the
        // main activity.
        assertTrue(page, page.startsWith("TallatroWebViewActivity"))
        assertEquals(AppEndpoint.WhatIsDryEye.route, walk.activity().intent.getStringExtra(RouteArgKeys.DEST_KEY.key))

        // Each endpoint's route is also its link path: a route appended to the host must open the
        // web view with that same route as its destination.
        for (endpoint in listOf(AppEndpoint.Questionnaire, AppEndpoint.ProductReview, AppEndpoint.VideoDetail, AppEndpoint.ReturnPolicy)) {
            assertTrue(walk.step("link:http://127.0.0.1/" + endpoint.route)!!.startsWith("TallatroWebViewActivity"))
            assertEquals(endpoint.route, walk.activity().intent.getStringExtra(RouteArgKeys.DEST_KEY.key))
        }
    }
}
