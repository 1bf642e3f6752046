// Stands in for androidx.lifecycle.compose's collectAsStateWithLifecycle: collects while the activity is at least STARTED.
package androidx.lifecycle.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> {
    // The owner is found by unwrapping LocalContext, with no lifecycleOwner parameter, where the
    // library reads LocalLifecycleOwner.current.
    val lifecycle = lifecycleOwner(LocalContext.current).lifecycle
    val state = remember(this) { mutableStateOf(value) }
    LaunchedEffect(this, lifecycle, minActiveState, context) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                collect { state.value = it }
            } else {
                withContext(context) { collect { state.value = it } }
            }
        }
    }
    return state
}

private fun lifecycleOwner(context: Context): LifecycleOwner {
    var current: Context? = context
    while (current != null) {
        if (current is LifecycleOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
}
