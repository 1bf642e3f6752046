/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. Each incoming message
 * is logged. A message that carries a notification payload is then shown as a local notification
 * built from its title and body. A new token is logged and passed to the app API. Both callbacks
 * catch any Exception and only log it, so an error inside them does not propagate out of the
 * service.
 */
package com.velrevex.tallatro.service

import analytics.AnalyticsLogger
import analytics.DebugLog
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.AppApi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import common.classNameOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import m1.l_2

@AndroidEntryPoint
class TallatroFirebaseMessagingService : Hilt_TallatroFirebaseMessagingService() {
    @Inject lateinit var appApi: AppApi
    @Inject lateinit var analyitcs: AnalyticsLogger

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            analyitcs.log(DebugLog(this.classNameOf(), "onMessageReceived() -> $message"))

            // Data-only messages, with no notification block, are logged but show nothing.
            if (message.notification != null) {
                val title = message.notification?.title
                val body = message.notification?.body
                showNotification(title, body)
            }
        } catch (e: Exception) {
            Log.e(classNameOf(), "onMessageReceived() failed", e)
        }
    }

    override fun onNewToken(token: String) {
        try {
            analyitcs.log(DebugLog(this.classNameOf(), "onNewToken() -> $token"))
            appApi.savePushToken(token)
        } catch (e: Exception) {
            Log.e(classNameOf(), "onNewToken() failed", e)
        }
    }

    private fun showNotification(title: String?, body: String?) {
        // The channel id comes from a string resource, so it must match the id the channel was
        // registered under.
        val channelId = resources.getString(R.string.reorder_reminders)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val iconRes = R.drawable.ic_tallatro_notif
        val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(iconRes)
            setColor(resources.getColor(R.color.primary_blue, null))
            setStyle(l_2(0))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentTitle(title)
            setContentText(body)
        }
        // A fixed id means each new notification replaces the one shown before instead of stacking
        // beside it.
        val notificationId = 1
        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }
}
