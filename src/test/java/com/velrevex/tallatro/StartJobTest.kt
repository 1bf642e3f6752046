/*
 * Robolectric tests of start-up: the application's start creates the reorder-reminders
 * notification channel, opening the splash with nobody signed in ends on the main activity's
 * sign-in route with the splash finishing, and a session repository built from the service
 * locator's parts takes a saved last user as its user.
 */
package com.velrevex.tallatro

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import app.auth2.AuthRepository
import app.di2.ServiceLocator
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/** The application starts its components and notification channel; the splash hands a signed-out user to sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun signedOutStartEndsOnTheSignInScreen() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        // The channel is looked up by the id in R.string.reorder_reminders, and a null result
        // means the start did not create it.
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.getString(R.string.reorder_reminders))
        assertNotNull(channel)
        val walk = Walk()
        walk.open("SplashActivity")
        val screen = walk.step("wait")!!
        assertTrue(screen, screen.startsWith("TallatroMainActivity") && screen.contains("NavHost = login") && screen.contains("Login options title"))
    }

    @Test
    fun theSplashClosesWhenItHandsOnToTheMainScreen() {
        val walk = Walk()
        walk.open("SplashActivity")
        // The splash is captured before the wait step, so its isFinishing can still be read once
        // the main activity has taken over.
        val splash = walk.activity()
        val screen = walk.step("wait")!!
        // Back from the main screen leaves the app instead of returning to the finished splash.
        assertTrue(screen, screen.startsWith("TallatroMainActivity") && splash.isFinishing)
    }

    @Test
    fun aStoredPatientIsTheSessionsUserWhenTheSessionStarts() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val locator = app.generatedComponent() as ServiceLocator
        // The user is saved before the repository is built, so that the repository has a last user
        // to read when it starts.
        locator.authApi.saveLastUser(User("jane.doe@example.com", "5035550100").apply { isActive = true })
        // The start destination (AppNavigator.resolveStartDestination) reads the session's current user.
        val session = AuthRepository(locator.authApi, locator.intercom, locator.dispatcher, locator.analytics, locator.ecpApi,
            locator.accountApi, locator.patientApi, locator.featureFlags)
        // The session's user is not set by the time construction returns, so the test polls every
        // 20 ms, and withTimeout fails it after 5 seconds.
        withTimeout(5_000) { while (session.user == null) delay(20) }
        assertEquals("jane.doe@example.com", session.user?.email)
    }
}
