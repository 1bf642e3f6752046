// Stands in for Compose runtime's composable lambdas under invented names (app.lambdas): ComposableLambdaImpl (f0.c_2) and
// rememberComposableLambda (f0.d_2.d).
package app.lambdas

import androidx.compose.runtime.Composer

typealias ComposableBlock = f0.c_2

object ComposableBlocks {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): f0.c_2 = f0.d_2.d(key, block, composer)
}
