package com.velrevex.tallatro.service

import analytics.LoggingAnalytics
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velrevex.tallatro.model.api.AppApi
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TallatroFirebaseMessagingServiceTest.PushApp::class)
class TallatroFirebaseMessagingServiceTest {
    /** The application's component as far as the push service sees it: it fills the service's fields. */
    class PushApp : Application(), GeneratedComponentManager<Any> {
        val savedTokens = mutableListOf<String>()
        private val appApi = Proxy.newProxyInstance(AppApi::class.java.classLoader, arrayOf(AppApi::class.java)) { _, method, args ->
            if (method.name == "savePushToken") savedTokens.add(args[0] as String)
            null
        } as AppApi

        override fun generatedComponent(): Any = object : TallatroFirebaseMessagingService_GeneratedInjector {
            override fun injectTallatroFirebaseMessagingService(service: TallatroFirebaseMessagingService) {
                service.appApi = appApi
                service.analyitcs = LoggingAnalytics(LoggingAnalytics.Mode.LOGCAT.ordinal)
            }
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as PushApp
    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun deliver(intent: Intent) {
        Robolectric.buildService(TallatroFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aMessageWithANotificationPayloadIsShown() {
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra(RemoteMessage.KEY_TITLE, "Time to reorder")
            .putExtra(RemoteMessage.KEY_BODY, "Your lenses run out next week"))

        assertEquals(1, notifications.size)
        val extras = notifications[0].extras
        assertEquals("Time to reorder", extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your lenses run out next week", extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aDataOnlyMessageShowsNothing() {
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("orderId", "ord-4001"))

        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aNewTokenIsSaved() {
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-123"))

        assertEquals(listOf("token-123"), app.savedTokens)
    }
}
