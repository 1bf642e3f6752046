// Stands in for androidx.core.app.NotificationManagerCompat: asks the platform NotificationManager.
package androidx.core.app

import android.app.NotificationManager
import android.content.Context

class NotificationManagerCompat private constructor(private val context: Context) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Unlike the library, this always asks NotificationManager, with no app-ops check below API
     * 24.
     */
    fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    companion object {
        @JvmStatic
        fun from(context: Context): NotificationManagerCompat = NotificationManagerCompat(context)
    }
}
