// Stands in for Compose's rememberComposableLambda (f0.d_2.d) under the name composables.ComposableLambdaFactory: the same
// holder each pass, with the latest block (lambdas.ComposableLambdaFactory's).
package composables

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): f0.c_2 = lambdas.ComposableLambdaFactory.create(key, block, composer)
}
