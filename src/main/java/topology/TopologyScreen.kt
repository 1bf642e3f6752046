package topology

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coroutines.ScopeHandle

/**
 * The face scan's route screen in the compiled form the route calls it (modifier, composer, changed flags): the scan's
 * [uiState] (title, subtitle, recommended product), with back through [onBack] and onward through [onNavigate].
 */
@Suppress("UNUSED_PARAMETER")
fun TopologyScreen(
    model: TopologyState, controller: ScopeHandle, options: TopologyConfig, uiState: TopologyState,
    onBack: () -> Unit, onNavigate: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int,
) {
    Column(modifier ?: Modifier) {
        uiState.title?.let { Text(it) }
        uiState.subtitle?.let { Text(it) }
        uiState.productName?.let { Text(it) }
        Button(onClick = onBack) { Text("Back") }
        Button(onClick = onNavigate) { Text("Continue") }
    }
}
