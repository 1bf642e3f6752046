// Stand-in for Firebase Cloud Messaging's RemoteMessage: reads the message from the extras of the
// intent that delivered it, under the keys FCM uses.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { !it.startsWith("gcm.") && !it.startsWith("google.") }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    /** Present when the message carries a notification title or body. */
    val notification: Notification?
        get() {
            val title = bundle.getString(KEY_TITLE)
            val body = bundle.getString(KEY_BODY)
            return if (title != null || body != null) Notification(title, body) else null
        }

    class Notification(val title: String?, val body: String?) {
        override fun toString() = "Notification(title=$title, body=$body)"
    }

    override fun toString() = "RemoteMessage(data=$data, notification=$notification)"

    companion object {
        const val KEY_TITLE = "gcm.notification.title"
        const val KEY_BODY = "gcm.notification.body"
    }
}
