/*
 * Uses the same wiring as CombineCacheJob, but passes 1 to PairSuspendLambda and 0 to
 * PairFilterCollector. The latest interaction and context values are combined and handed to a
 * collector that works on the given flow.
 */
package app.flow4

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine

class CombinePagesJob(
	private val repository: MutableInteractionSource,
	private val context: SharedFlow<*>,
	private val flow: MutableSharedFlow<Any?>,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(jobScope: CoroutineScope) {
		val owner = repository.interactions
		val pairJob = PairSuspendLambda(jobScope, null, 1)
		val filter = PairFilterCollector(jobScope, flow, 0)
		combine(owner, context, pairJob).collect(filter)
	}
}
