/*
 * Pairs each value of the shared context flow with the next interaction from the interaction
 * source and feeds the zipped results to a PageUpdateCollector. That collector gets the stateRef
 * box, reads it and overwrites it on each result, so the box carries the field state from one
 * emission to the next.
 */
package app.flow4

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.zip

class ApplyPagesJob(
	private val repository: MutableInteractionSource,
	private val context: SharedFlow<*>,
	private val pageStore: StepperProps,
	private val stateRef: Ref.ObjectRef<FieldState?>,
	private val scope: CoroutineScope,
	private val pageKey: t0.a_2,
	private val transform: (StepperValue) -> Unit,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(jobScope: CoroutineScope) {
		val owner = repository.interactions
		val updater = PageUpdateCollector(pageStore, stateRef, scope, pageKey, transform)
		val collectorJob = PairSuspendLambda(jobScope, null, 2)
		// zip holds a value from one side until the other side supplies its partner, and
		// collection ends only when either flow ends or the job is cancelled.
		context.zip(owner, collectorJob).collect(updater)
	}
}
