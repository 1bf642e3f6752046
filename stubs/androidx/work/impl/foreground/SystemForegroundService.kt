// Stands in for androidx.work.impl.foreground.SystemForegroundService: WorkManager's foreground service and its log tag.
package androidx.work.impl.foreground

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The log tag. */
        @JvmField
        val f: String = "WM-SystemFgService"
    }
}
