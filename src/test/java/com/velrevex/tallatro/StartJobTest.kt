package com.velrevex.tallatro

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Walk

/** Job 1: the application starts its components and notification channel; the splash hands a signed-out user to sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun signedOutStartEndsOnTheSignInScreen() {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.getString(R.string.reorder_reminders))
        assertNotNull(channel)
        val walk = Walk()
        walk.open("SplashActivity")
        val screen = walk.step("wait")!!
        assertTrue(screen, screen.startsWith("TallatroMainActivity") && screen.contains("Login email hint"))
    }

    @Test
    fun theSplashClosesWhenItHandsOnToTheMainScreen() {
        val walk = Walk()
        walk.open("SplashActivity")
        val splash = walk.activity()
        val screen = walk.step("wait")!!
        // Back from the main screen leaves the app instead of returning to the finished splash.
        assertTrue(screen, screen.startsWith("TallatroMainActivity") && splash.isFinishing)
    }
}
