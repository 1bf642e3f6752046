/*
 * Collects every value of the source flow into a ToggleCollector that shares the page, key, job
 * and field-state boxes with the caller, so anything it writes into them is seen outside. A
 * SharedFlow never completes, so invoke ends only by cancellation or an exception, which is why it
 * returns Nothing.
 */
package app.flow4

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow

class CollectPagesJob(
	private val source: SharedFlow<Pair<Boolean, Pair<Boolean, String?>>>,
	private val pageRef: Ref.BooleanRef,
	private val keyRef: Ref.ObjectRef<String?>,
	private val stateRef: Ref.ObjectRef<Job?>,
	private val scope: CoroutineScope,
	private val pageStore: StepperProps,
	private val countRef: Ref.ObjectRef<FieldState?>,
	private val pageKey: t0.a_2,
	private val transform: (StepperValue) -> Unit,
) : suspend (CoroutineScope) -> Nothing {

	override suspend fun invoke(jobScope: CoroutineScope): Nothing {
		source.collect(
			ToggleCollector(pageRef, keyRef, stateRef, scope, pageStore, countRef, pageKey, transform)
		)
	}
}
