/*
 * Combines the interaction flow with the shared context flow and passes each result to a
 * PairFilterCollector bound to the target flow. combine emits on every new value from either side
 * once both sides have emitted, pairing it with the latest value of the other.
 */
package app.flow4

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine

class CombineCacheJob(
	private val repository: MutableInteractionSource,
	private val context: SharedFlow<*>,
	private val flow: MutableSharedFlow<Any?>,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(jobScope: CoroutineScope) {
		val owner = repository.interactions
		val collectorJob = PairSuspendLambda(jobScope, null, 3)
		val filter = PairFilterCollector(jobScope, flow, 1)
		combine(owner, context, collectorJob).collect(filter)
	}
}
