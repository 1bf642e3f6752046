// Stands in for Compose's composable-lambda helpers (minified ComposableLambdaKt).
package f0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

object d_2 {
    /** rememberComposableLambda(key, tracked = true, block) at the composer's place. */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): c_2 = rememberComposableLambda(key, true, block, composer)
}
