package com.velrevex.tallatro.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.auth.AppApiImpl
import app.auth.AppPreferences
import app.di2.ServiceLocator
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velrevex.tallatro.R
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 15: the started app's push service shows a message's notification payload and saves a new token. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as TallatroApplication

    private fun deliver(intent: Intent) {
        Robolectric.buildService(TallatroFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aNotificationIsShownAndANewTokenIsSaved() {
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra(RemoteMessage.KEY_TITLE, "Time to reorder")
            .putExtra(RemoteMessage.KEY_BODY, "Your lenses run out next week"))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals(app.getString(R.string.reorder_reminders), shown[0].channelId)
        assertEquals("Time to reorder", shown[0].extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your lenses run out next week", shown[0].extras.getString(Notification.EXTRA_TEXT))

        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-123"))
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
