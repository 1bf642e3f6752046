// Stands in for the payment SDK's intent status poller: holds the polling job and the intent status it was given.
package app.polling

import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class JobHolder(val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    var job: Job? = null

    /** The intent's latest status; null until one is known. */
    val status = MutableStateFlow<StripeIntent.Status?>(null)

    fun startPolling(scope: CoroutineScope) {
        job = scope.launch(dispatcher, block = JobBlock(this))
    }

    /** Suspends until the intent has left RequiresAction. */
    suspend fun awaitFinalStatus() {
        status.first { it != null && it != StripeIntent.Status.RequiresAction }
    }

    fun checkStatus(): StripeIntent.Status? = status.value
}

/** One polling run: lasts until the intent's status is final. */
class JobBlock(private val holder: JobHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.awaitFinalStatus()
    }
}
