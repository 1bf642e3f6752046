// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name i_2: a suspend block with its receiver and arguments.
package id

import kotlin.coroutines.Continuation

abstract class i_2(@JvmField val arity: Int, completion: Continuation<Any?>?) : c_2(completion) {
    /** Makes a fresh copy of the block that will resume [completion] when it ends. */
    abstract fun create(value: Any?, completion: gd.d_2<*>): gd.d_2<*>
}
