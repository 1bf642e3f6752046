@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.flow4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits one Pair(true, field token) into flow, then completes.
 */
class EmitTrueSecondCollector(
    val flow: Gd.o0_2<Any?>,
    val source: FieldState,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    // The first commit held this job in its compiled form (a state machine over kotlin's internal SuspendLambda, which
    // source cannot extend); this is the same job in source form: one emit of (true, the field's text).
    override suspend fun invoke(scope: CoroutineScope) {
        flow.emit(Pair(true, source.fieldValue.a.b))
    }
}
