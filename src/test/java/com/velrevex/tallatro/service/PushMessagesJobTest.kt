package com.velrevex.tallatro.service

import android.app.NotificationManager
import app.auth.AppApiImpl
import app.auth.AppPreferences
import app.di2.ServiceLocator
import com.velrevex.tallatro.R
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/** The started app's push service shows a message's notification payload (the walk prints it) and saves a new token. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as TallatroApplication

    @Test
    fun aNotificationIsShownAndANewTokenIsSaved() {
        val walk = Walk()
        walk.open("SplashActivity")
        val shown = walk.step("push:Time to reorder|Your lenses run out next week")!!
        assertTrue(shown, shown.contains("Notification \"Time to reorder\" = Your lenses run out next week"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals(app.getString(R.string.reorder_reminders), posted[0].channelId)

        walk.step("token:token-123")
        val store = (app.appApi as AppApiImpl).dataStore
        // The token is written on the app's own scope: wait for it (at most 10 s).
        val saved = runBlocking {
            withTimeout(10_000) { while (store.getValue(AppPreferences.deviceIdKey) != "token-123") delay(50) }
            store.getValue(AppPreferences.deviceIdKey)
        }
        assertEquals("token-123", saved)
        // The dashboard's reminder banner keeps its count under its own key, which the saved token leaves alone.
        val patient = Patient(userIDToken = "id-token", email = "jane.doe@example.com", firstName = "Jane", lastName = "Doe", reminderLensSwapPrefSet = true)
        val banner = runBlocking { (app.generatedComponent() as ServiceLocator).storeApi.showP7ReminderBanner(User("jane.doe@example.com", "5035550100", patient = patient)) }
        assertEquals(false, banner.toData())
    }
}
