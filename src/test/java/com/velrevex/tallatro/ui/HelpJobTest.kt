/*
 * Drives the main activity through a walk of screen dumps: after the seed patient is signed in, it
 * navigates to the guest consent and guest help routes and checks each dump for its NavHost route
 * and a string resource, then runs the menu's help action and checks which activity was started
 * next.
 */
package com.velrevex.tallatro.ui

import app.cart.NavigationActions
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.R
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import io.intercom.android.sdk.activities.IntercomSheetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/** The guest consent and guest help screens, and the help chat for a signed-in patient. */
@RunWith(RobolectricTestRunner::class)
class HelpJobTest {
    @Test
    fun guestSeesConsentAndHelpAndPatientGetsTheChat() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val walk = Walk()
        walk.open("TallatroMainActivity")
        walk.step("wait")
        signInSeedPatient(app)

        val consent = walk.navigate(AppEndpoint.GuestConsent)
        assertTrue(consent, consent.contains("NavHost = guest-consent") && consent.contains(app.getString(R.string.g_consent_title)))

        val help = walk.navigate(AppEndpoint.HelpGuest)
        assertTrue(help, help.contains("NavHost = help-guest") && help.contains(app.getString(R.string.technical_problem)))

        // The menu's help entry: a patient who is not a guest gets the chat.
        NavigationActions(walk.activity() as TallatroMainActivity, 24).invoke()
        // nextStartedActivity pops the oldest intent from Robolectric's record of started
        // activities, so an earlier start would be read here instead of the chat's.
        assertEquals(IntercomSheetActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
