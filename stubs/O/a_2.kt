// Stands in for a minified suspend block of Compose foundation (O.a_2): moves the text field magnifier to [target] (the stand-in's
// animations snap).
package O

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class a_2(private val state: TextFieldMagnifierNodeImpl28, private val target: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.animatable.e(Offset(target))
}
