// Stands in for Compose's ComposableLambdaImpl (minified): holds a compiled composable block and calls it in a restart scope.
package f0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Unlike Compose's ComposableLambdaImpl, which takes key, tracked and block in that order, this
 * one takes the block second. It also stores tracked but nothing here reads it, whereas Compose's
 * tracked lambdas record the scopes that call them.
 */
@Suppress("UNCHECKED_CAST")
open class c_2(@JvmField val key: Int, block: Any, @JvmField val tracked: Boolean) : ComposableLambda, app.runtime.ComposableBlock, composition.ComposableLambda, composable.ComposableLambda,
    composable.ComposableBlock, app.composables.ComposableContent,
    rd.d_2<Composer, Int, Any?>, rd.e_2<Any?, Composer, Int, Any?> {
    var block: Any = block
        private set

    /**
     * Only swaps the block. When the lambda is tracked, Compose's update also invalidates the
     * scopes that called the old block; here nothing invalidates the callers.
     */
    fun update(block: Any) {
        this.block = block
    }

    /**
     * Calls the block in a restart scope of its own, as Compose's composable lambda is one: what it reads invalidates
     * only this call, and called again with the same block and arguments while clean, it keeps what it showed.
     */
    private inline fun scoped(c: Composer, args: Array<out Any?>, crossinline call: () -> Any?): Any? =
        if (c is androidx.compose.runtime.ComposerImpl) c.restartScope(key, block, args) { call() } else call()

    // A source-style composable (a plain function, no composer parameters) runs as it is.
    override fun invoke(c: Composer, changed: Int): Any? =
        scoped(c, NO_ARGS) {
            // Compose's version casts every block to the (Composer, Int) form and adds bits to
            // changed recording whether this lambda itself changed. Here changed passes through
            // unaltered, and a plain block also runs.
            if (block is Function0<*>) (block as Function0<Any?>)() else (block as Function2<Any?, Any?, Any?>).invoke(c, changed)
        }

    // A block that holds several arities (one-arg lambda and content) is called as content: Kotlin's Function3 check reads the first arity.
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1)) {
            // A zero-argument block runs without p1, whereas Compose's cast to the three-argument
            // form would throw for it.
            if (block is rd.e_2<*, *, *, *>) (block as rd.e_2<Any?, Any?, Any?, Any?>).invoke(p1, c, changed)
            else if (block is Function0<*>) (block as Function0<Any?>)()
            // A source-style composable of one argument (a scaffold's padding) takes it as it is.
            else if (block is Function1<*, *> && block !is Function3<*, *, *, *>) (block as Function1<Any?, Any?>)(p1)
            else (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2)) {
            (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3)) {
            (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4)) {
            (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5)) {
            (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6)) {
            (block as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7)) {
            (block as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8)) {
            (block as Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9)) {
            (block as Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)) {
            (block as Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11)) {
            (block as Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)) {
            (block as Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13)) {
            (block as Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14)) {
            (block as Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15)) {
            (block as Function17<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16)) {
            (block as Function18<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17)) {
            (block as Function19<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, changed)
        }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, c: Composer, changed: Int): Any? =
        scoped(c, arrayOf(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18)) {
            (block as Function20<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, c, changed)
        }

    private companion object {
        val NO_ARGS = emptyArray<Any?>()
    }
}
