// Stands in for kotlinx.coroutines' thread-context internals under minified names (Id): ThreadContextElement (w_2) and the state
// that holds the old values while a coroutine runs (z_2).
package Id

import kotlin.coroutines.CoroutineContext

/** ThreadContextElement: [h] (updateThreadContext) installs the element's value on the current thread and returns the old one. */
interface w_2<S> : CoroutineContext.Element {
    fun h(context: CoroutineContext): S
}

/** ThreadState: the context ([a]), the old values ([b]) and elements ([c]) stored so far, and how many ([d]). */
class z_2(@JvmField val a: CoroutineContext, size: Int) {
    @JvmField val b: Array<Any?> = arrayOfNulls(size)
    @JvmField val c: Array<w_2<*>?> = arrayOfNulls(size)
    @JvmField var d: Int = 0
}
