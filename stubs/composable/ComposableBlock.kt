// Stands in for Compose's composable lambda holder (ComposableLambdaImpl) and rememberComposableLambda under the names composable.* that Java lambdas use.
package composable

/** A compiled composable block; the stand-in's f0.c_2 implements it. */
interface ComposableBlock : androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): lambdas.ComposableLambdaImpl =
        lambdas.ComposableLambdaFactory.composableLambda(key, block, composer)

    @JvmStatic
    fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer): lambdas.ComposableLambdaImpl =
        lambdas.ComposableLambdaFactory.composableLambda(key, block, composer)
}
