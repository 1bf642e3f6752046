package unnamed

import app.auth2.RouteArgKeys
import app.cart.BaseActivity
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.R
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.ui.settleReplies
import com.velrevex.tallatro.ui.signInSeedPatient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Walk

/** About's legal links: a guest (no patient record) gets the privacy policy and the guest terms, not the returns policy. */
@RunWith(RobolectricTestRunner::class)
class LegalLinksGuestRuleTest {
    @Test
    fun aGuestGetsThePrivacyPolicyAndTheGuestTerms() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val walk = Walk()
        walk.open("TallatroMainActivity")
        walk.step("wait")
        // Signed in (so the main screen's start-destination check keeps the screen), as a user without a patient record: a guest.
        signInSeedPatient(app)
        settleReplies()
        val activity = walk.activity() as BaseActivity
        activity.moAuth.currentUser = activity.moAuth.currentUser!!.copy(patient = null)
        AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.About)
        settleReplies()
        val about = walk.screen()
        assertTrue(about, about.contains("NavHost = about") && about.contains(app.getString(R.string.privacy_policy)))
        assertTrue(about, !about.contains(app.getString(R.string.returns_policy)))
        val page = walk.step("click:" + app.getString(R.string.terms_of_use))!!
        assertTrue(page, page.startsWith("TallatroWebViewActivity"))
        assertEquals(AppEndpoint.GuestTerms.route, walk.activity().intent.getStringExtra(RouteArgKeys.DEST_KEY.key))
    }
}
