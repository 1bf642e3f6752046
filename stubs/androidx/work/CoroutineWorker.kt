// Stands in for androidx.work.CoroutineWorker: a worker whose suspend doWork completes its future.
package androidx.work

import android.app.Notification
import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture

abstract class CoroutineWorker(val applicationContext: Context) {
    val future: SettableFuture<Any?> = SettableFuture()

    abstract suspend fun doWork(): Any?

    open suspend fun getForegroundInfo(): ForegroundInfo =
        throw IllegalStateException("Not implemented")
}

class ForegroundInfo(val notificationId: Int, val notification: Notification)
