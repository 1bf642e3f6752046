// Stands in for Compose's ComposableLambdaKt.composableLambda under the compiled name composelambda.ComposableLambdas.
package composelambda

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): f0.c_2 = f0.d_2.d(key, block, composer)
}
