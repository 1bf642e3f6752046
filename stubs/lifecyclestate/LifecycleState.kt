// Stands in for androidx.lifecycle.compose's LocalLifecycleOwner and collectAsStateWithLifecycle's producer under the names of lifecyclestate.
package lifecyclestate

import android.content.ContextWrapper
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.L_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

object LifecycleLocals {
    /** The lifecycle owner of the composition: the first one among the host Context and its base contexts. */
    @JvmField
    val lifecycleOwner: CompositionLocal<L_2> = staticCompositionLocalOf {
        var current: android.content.Context? = LocalContext.current
        while (current != null && current !is L_2) current = (current as? ContextWrapper)?.baseContext
        current as? L_2 ?: error("CompositionLocal LocalLifecycleOwner not present")
    }
}

/** Collects [flow] into the produced state while [lifecycle] is at least [minActiveState], in [context]. */
class CollectLifecycleLambda(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: StateFlow<*>,
    continuation: Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                flow.collect { scope.value = it }
            } else {
                withContext(context) { flow.collect { scope.value = it } }
            }
        }
    }
}
