// Stands in for a minified suspend block of Compose foundation (androidx.compose.foundation.text.selection.N_2): moves the selection
// magnifier's animatable to [target] (the stand-in's animations snap).
package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class N_2(private val state: y.d_2, private val target: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.e(Offset(target))
}
