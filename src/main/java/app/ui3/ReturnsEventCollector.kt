/*
 * Runs a suspendable block, driven by the label state machine, that collects the view model's
 * reasonState with an EventFlowCollector built from the same view model and handler. On the first
 * run (label 0) it creates the collector and starts collection. If collection suspends, the later
 * resume lands in label 1, which checks the result and completes with Unit.
 */
package app.ui3

import app.coroutine.CoroutineSingletons
import app.coroutine.SuspendLambda
import app.flow3.CoroutineBuilders
import app.tallatro.state.ReturnOrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import s5.ResultKt

class ReturnsEventCollector(
    private val viewModel: ReturnOrderViewModel,
    private val handler: (Any) -> Unit,
    continuation: Continuation<ReturnsEventCollector?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<ReturnsEventCollector?>, Any?> {
    /**
     * 0 means not started and 1 means waiting on collection; any other value reaching
     * invokeSuspend throws IllegalStateException.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<ReturnsEventCollector> {
        // The value argument is ignored; only viewModel, handler and the new completion carry
        // over.
        return ReturnsEventCollector(viewModel, handler, completion as Continuation<ReturnsEventCollector?>?)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<ReturnsEventCollector?>): Any? {
        // Each invoke runs a fresh copy whose label starts at 0, so this instance's label never
        // advances here.
        return (create(p1, p2) as ReturnsEventCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val collector = EventFlowCollector(viewModel, handler, null)
                // Set before collecting, so a resume after suspension takes branch 1 instead of
                // starting a second collection.
                label = 1
                // The suspended marker is passed up unchanged; any other return value becomes
                // Unit.
                return CoroutineBuilders.collectFlow(
                    viewModel.reasonState,
                    collector,
                    this,
                ).let { if (it === suspended) it else Unit }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
