// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspending.SuspendBlock, whose blocks take and make continuation.ContinuationHandle; see id.i_2.
package suspending

import continuation.ContinuationHandle

abstract class SuspendBlock(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : id.i_2(arity, completion) {
    abstract fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<*>

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: gd.d_2<*>): gd.d_2<*> =
        create(value, completion as? ContinuationHandle<*> ?: Dd.Bridge.ContinuationBridge(completion as kotlin.coroutines.Continuation<Any?>))
}
