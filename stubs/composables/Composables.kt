// Stands in for Compose's composable lambda (f0.c_2) and composableLambda(key, block, composer) (f0.d_2.d, also as rememberLambda) under the names composables.*.
package composables

import androidx.compose.runtime.Composer

/** Compose's ComposableLambdaImpl (f0.c_2) as a class Java callers construct. */
open class ComposableLambda(key: Int, block: Any, tracked: Boolean) : f0.c_2(key, block, tracked)

object ComposableLambdas {
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): f0.c_2 = f0.d_2.d(key, block, composer)
    /** rememberComposableLambda: the same as [create]. */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): f0.c_2 = create(key, block, composer)
    /** composableLambda(key, block, composer) as this holder class: the same holder at the call site each pass, with the latest block. */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        (composer as androidx.compose.runtime.ComposerImpl).rememberAt(key, false) { ComposableLambda(key, block, true) }.also { it.update(block) }
}

/** A composable lambda (f0.c_2) under the name of a body that takes four arguments besides the composer and flags. */
open class ComposableBody(key: Int, block: Any, tracked: Boolean) : f0.c_2(key, block, tracked)
