package app.flow4

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class CollectPagesJob(
	private val source: SharedFlow<*>,
	private val pageRef: kotlin.jvm.internal.t_2,
	private val keyRef: Ref.ObjectRef<Any?>,
	private val stateRef: Ref.ObjectRef<Any?>,
	private val scope: CoroutineScope,
	private val pageStore: StepperProps,
	private val countRef: Ref.ObjectRef<Any?>,
	private val pageKey: t0.a_2,
	private val transform: (StepperValue) -> Unit,
) : suspend (CoroutineScope) -> Nothing {

	/**
	 * SharedFlow.collect never completes normally, so this job can only end by cancellation or an
	 * exception, hence the Nothing return type.
	 */
	override suspend fun invoke(jobScope: CoroutineScope): Nothing {
		source.collect(
			ToggleCollector(pageRef, keyRef, stateRef, scope, pageStore, countRef, pageKey, transform)
		)
	}
}
