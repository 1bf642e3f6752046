package app.flow4

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip as zipFlows

// The stepper jobs hand zip and combine their pairing block in its compiled form (PairSuspendLambda);
// these run it as the suspend block it is.

/** Runs the compiled pairing block on one pair of values. */
suspend fun PairSuspendLambda.pairOf(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(first, second, continuation) }

fun <T1, T2> Flow<T1>.zip(other: Flow<T2>, transform: PairSuspendLambda): Flow<Any?> =
    zipFlows(other) { first, second -> transform.pairOf(first, second) }

fun <T1, T2> combine(flow: Flow<T1>, flow2: Flow<T2>, transform: PairSuspendLambda): Flow<Any?> =
    kotlinx.coroutines.flow.combine(flow, flow2) { first, second -> transform.pairOf(first, second) }
