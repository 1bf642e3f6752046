/*
 * Waits the owner's configured delay, then launches JobBlock on the owner's viewModelScope and
 * dispatcher, storing the resulting Job in the holder.
 */
package app.flow2

import androidx.lifecycle.viewModelScope
import app.polling.JobBlock
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RefreshJob(private val owner: PollingViewModel) {
    suspend fun run() {
        delay(owner.args.delayMillis)

        val cookie = owner.viewModelScope
        val holder = owner.jobHolder
        val ctx = JobBlock(holder)
        holder.job = cookie.launch(holder.dispatcher, block = ctx)
    }
}
