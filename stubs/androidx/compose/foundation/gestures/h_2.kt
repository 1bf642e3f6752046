// Stands in for Compose foundation's rememberScrollableState under its minified name (androidx.compose.foundation.gestures.h_2.p):
// a remembered scrollable state that hands each delta to the latest block, which returns the part it consumed.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

object h_2 {
    @JvmStatic
    fun p(consumeScrollDelta: (Float) -> Float, composer: Any?): ScrollableState {
        val latest = rememberUpdatedState(consumeScrollDelta)
        return remember {
            object : ScrollableState {
                override fun dispatchRawDelta(delta: Float): Float = latest.value(delta)
            }
        }
    }
}
