// Stands in for Compose's composable lambda types (ComposableLambdaImpl and the function types of composable blocks) and rememberComposableLambda under the names lambdas.*.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

/** A composable block taking the composer and the changed flags (a two-argument lambda). */
interface ComposableLambda : Function2<Any?, Any?, Any?>

/** A composable block with a receiver scope: (scope, composer, changed). */
interface ComposableSlot : Function3<Any?, Any?, Any?, Any?>

/** ComposableLambdaImpl: holds a compiled composable block under its key and calls it (see f0.c_2). */
open class ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean) : f0.c_2(key, block, tracked)

/** A composable lambda built once with its key (ComposableLambdaImpl's constructor). */
typealias KeyedComposableLambda = ComposableLambdaImpl

/** rememberComposableLambda under the names its callers use: the same holder each pass, with the latest block. */
object ComposableLambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        composer.cache(false) { ComposableLambdaImpl(key, block, true) }.also { it.update(block) }

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambdaImpl = composableLambda(key, block, composer)

    /** [composableLambda] under the name rememberComposableLambda's callers give it (CartActionHandler 0). */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambdaImpl = composableLambda(key, block, composer)
}

/** A composable lambda of two parameters (ComposableLambdaImpl), called by its compiled name invokeContent. */
open class ContentLambda(key: Int, block: Any, tracked: Boolean) : ComposableLambdaImpl(key, block, tracked) {
    fun invokeContent(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)
}
