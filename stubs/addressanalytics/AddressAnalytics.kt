// Stands in for the payment sheet's address analytics under the names addressanalytics.*: the completed-address event (AddressHolder),
// the reporter that sends it and the task that reports it.
package addressanalytics

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** A completed address: its second line, whether a saved address was there, and how many edits it took from the saved one. */
data class AddressHolder(val addressLine2: String?, val isSavedAddress: Boolean, val differenceCount: Int)

/** Reports address events on its work context; the stand-in keeps the events it was given. */
class AddressReporter(val workContext: CoroutineContext) {
    val reported = mutableListOf<AddressHolder>()

    fun onCompleted(event: AddressHolder) {
        synchronized(reported) { reported.add(event) }
    }
}

class ReportAddressTask(private val reporter: AddressReporter, private val event: AddressHolder, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(reporter.workContext) { reporter.onCompleted(event) }
}
