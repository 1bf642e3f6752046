/*
 * Zips the shared context flow with the interaction flow, like ApplyPagesJob, but collects with
 * the result of Hd.v_2. That call receives this job's own jobScope as well as the outer scope.
 * Each context value is paired with one interaction, in arrival order.
 */
package app.flow4

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.zip

class LoadPagesJob(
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
		val pageCollectorJob = PairSuspendLambda(jobScope, null, 0)
		val updateCollector = Hd.v_2(
			jobScope, pageStore, stateRef, scope, pageKey, transform,
		)
		// This call suspends the job until either flow ends or the job is cancelled.
		context.zip(owner, pageCollectorJob).collect(updateCollector)
	}
}
