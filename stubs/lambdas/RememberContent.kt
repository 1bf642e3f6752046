// Stands in for Compose's rememberComposableLambda under the name lambdas.rememberContent.
package lambdas

import androidx.compose.runtime.Composer

/** The composable block [block] under [key], kept across passes by [composer] (see ComposableLambdaFactory). */
fun rememberContent(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
    ComposableLambdaFactory.composableLambda(key, block, composer)
