// Stand-in helpers for compiled-style Compose callers (androidx.compose.ui): running the content lambdas they pass
// (composable lambdas of any arity) with the current composer, and materializing modifiers.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Runs compiled content of no scope: a (composer, changed) lambda, or a plain () lambda. */
@Suppress("UNCHECKED_CAST")
fun runContent(content: Any?) {
    when (content) {
        null -> {}
        is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        is Function0<*> -> content.invoke()
        else -> error("not a composable lambda: ${content.javaClass.name}")
    }
}

/** Runs compiled content with a receiver or argument: a (scope, composer, changed) lambda, or a plain (scope) lambda. */
@Suppress("UNCHECKED_CAST")
fun runContent(content: Any?, scope: Any?) {
    when (content) {
        null -> {}
        // A composable lambda holder is a function of several arities; Kotlin's arity check sees only its first.
        is rd.e_2<*, *, *, *> -> (content as rd.e_2<Any?, Any?, Any?, Any?>).invoke(scope, currentComposer, 0)
        is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, currentComposer, 0)
        is Function1<*, *> -> (content as Function1<Any?, Any?>).invoke(scope)
        else -> runContent(content)
    }
}

/** The modifier a layout node gets: the stand-in keeps the chain as it is. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = modifier

/** materializeModifier under the name compiled callers use. */
object a_2 {
    @JvmStatic fun d(composer: Composer?, modifier: t_2?): Modifier = modifier.asModifier()
}

/** A Kotlin content lambda that compiled callers can also call as a (composer, changed) lambda. */
class ContentLambda(private val block: () -> Unit) : () -> Unit, (Any?, Any?) -> Unit {
    override fun invoke() = block()
    override fun invoke(composer: Any?, changed: Any?) = block()
}
