// Stands in for WorkManager's JobListenableFuture under the name app.logging.FutureHolder: the future that
// CoroutineWorker.getForegroundInfoAsync hands out, completed through the settable future it holds.
package app.logging

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture

class FutureHolder(val future: SettableFuture<ForegroundInfo> = SettableFuture())
