/*
 * A two-argument suspend lambda that waits for one pointer change on its receiver, converts the
 * change's packed position through the receiver, and stores the repacked result in state. Its
 * state machine has two entries: label 0 starts the wait, and label 1 resumes with the awaited
 * value. Each invoke handles a single change and then completes.
 */
package app.ui.compose

import X.c0_2
import androidx.compose.foundation.gestures.k2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import s5.h0_2
import v0.G_2

class RevealDragCollector (
    val state: c0_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Each call builds a fresh instance through create, which carries the receiver, and starts it
     * at label 0.
     */
    override fun invoke(p1:Any?, p2:Any?): Any? {
        return (create(
            p1 as G_2, p2 as Continuation<*>
        ) as RevealDragCollector).invokeSuspend(Unit)
    }

    var label: Int = 0

    var receiver: Any? = null

    override fun create(c: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return RevealDragCollector(state, continuation as Continuation<Any?>).apply {
            receiver = c
        } as Continuation<Unit>
    }

    override fun invokeSuspend(obj : Any?): Any? {
        var result = obj
        val coroutineSingleton = COROUTINE_SUSPENDED
        val label0 = label
        val n: G_2

        // Label 1 means resumption with the awaited value in obj. Any label other than 0 or 1
        // throws.
        if (label0 != 0) {
            if (label0 != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n = receiver as G_2
            h0_2.P(result)
        } else {
            h0_2.P(result)

            n = receiver as G_2
            receiver = n

            // The label is set to 1 before the call that may suspend, so that resumption takes the
            // other branch.
            label = 1

            val down = k2_2.c(n, null, this, 3)
            // When the call suspends, COROUTINE_SUSPENDED is returned and the conversion below
            // runs only on resumption.
            if (down === coroutineSingleton) {
                return coroutineSingleton
            }
            result = down
        }

        // pointer position converted to a packed pair of dp values
        val change = result as v0.p_2

        // change.c holds the first coordinate's raw float bits in the high 32 bits and the
        // second's in the low 32 bits. Each coordinate passes through n.N and is packed again in
        // the same layout.
        val f = n.N(
            java.lang.Float.intBitsToFloat(
                (change.c shr 32).toInt()
            )
        )
        val f2 = n.N(
            java.lang.Float.intBitsToFloat(
                (change.c and 0xFFFFFFFFL).toInt()
            )
        )

        val l1 = (java.lang.Float.floatToRawIntBits(f2)
            .toLong() and 0xFFFFFFFFL
                )

        val l = (java.lang.Float.floatToRawIntBits(f)
            .toLong() shl 32) or l1

        // state is written once per invoke, and the lambda then returns Unit without waiting for
        // further changes.
        state.setValue(
            T0.g_2(
                l
            )
        )

        return Unit
    }
}
