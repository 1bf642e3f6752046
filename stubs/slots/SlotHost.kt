// Stands in for Compose's SaveableStateHolder under the name slots.SlotHost: content kept under a key.
package slots

import androidx.compose.runtime.Composer

interface SlotHost {
    /** SaveableStateProvider: composes [content] with the saved state kept under [key]. */
    fun Slot(key: Any?, content: lambdas.ContentLambda, composer: Composer, changed: Int)
}
