/*
 * Emits one Pair of false and the value read through source.fieldValue.a.b into flow, then
 * completes with Unit. invoke builds a fresh instance through create and starts it with a
 * successful Unit result. invokeSuspend is a resumable state machine, and its state field records
 * whether the emit has begun.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.flow4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class EmitFalseCollector(
    val flow: Gd.o0_2<Any?>,
    val source: FieldState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EmitFalseCollector(flow, source, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as EmitFalseCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            // state is set to 1 before emit, so if emit returns COROUTINE_SUSPENDED the later
            // resume enters the second branch instead of emitting again.
            0 -> { result.getOrThrow(); val k1 = Pair(false, source.fieldValue.a.b); this.state = 1; if (flow.emit(k1, this) === suspended) return suspended }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
