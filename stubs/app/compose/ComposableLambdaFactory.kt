// Stands in for Compose's rememberComposableLambda under the name app.compose.ComposableLambdaFactory.rememberLambda.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdaFactory {
    /** The tracked composable lambda remembered at this place, holding the latest [block]. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): f0.c_2 = rememberComposableLambda(key, true, block, composer)
}
