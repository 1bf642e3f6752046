// Stands in for a minified suspend lambda of Compose foundation (androidx.compose.foundation.text.selection.o0_2): launched in a scope,
// it runs the suspend block it wraps.
package androidx.compose.foundation.text.selection

class o0_2(private val block: Function1<Any?, Any?>, completion: Any?) : Function2<Any?, Any?, Any?> {
    /** Runs [block] with the continuation; the receiver (the scope) is not used. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = block(continuation)
}
