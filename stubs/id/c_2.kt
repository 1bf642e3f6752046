// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name c_2: the resumable state of a suspend call.
package id

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c_2(completion: Continuation<Any?>?) :
    gd.d_2<Any?>,
    // The other names of Continuation, so that code written against any of them can pass this on.
    gd.Continuation<Any?>,
    continuation.Continuation<Any?>,
    continuation.ContinuationHandle<Any?>,
    continuations.Continuation<Any?>,
    coroutines.Continuation<Any?>,
    app.continuation.Continuation<Any?> {
    @JvmField
    val completion: Continuation<Any?>? = completion

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /**
     * Makes a fresh copy of a block that will resume [completion]; Kotlin blocks written against Kotlin's own
     * Continuation override it. Hidden from Java, whose blocks override app.coroutine.SuspendLambda's names of it.
     */
    @JvmSynthetic
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden in " + javaClass.name)

    /** Runs one step of the state machine; returns a suspension marker or the final value. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        var current: c_2 = this
        var param: Any? = if (result.isSuccess) result.getOrNull() else ResultBoxes.failure(result.exceptionOrNull()!!)
        while (true) {
            val completion = current.completion
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (isSuspended(value)) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            if (completion is c_2) {
                current = completion
                param = if (outcome.isSuccess) outcome.getOrNull() else ResultBoxes.failure(outcome.exceptionOrNull()!!)
            } else {
                completion?.resumeWith(outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name

    companion object {
        /** True for kotlin's marker and for each minified name of it. */
        @JvmStatic
        fun isSuspended(value: Any?): Boolean =
            value === COROUTINE_SUSPENDED ||
                value === hd.a_2.COROUTINE_SUSPENDED ||
                value === hd.CoroutineSingletons.COROUTINE_SUSPENDED ||
                value === intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ||
                value === intrinsics.CoroutineState.COROUTINE_SUSPENDED ||
                value === coroutines.CoroutineSingletons.COROUTINE_SUSPENDED ||
                value === app.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
