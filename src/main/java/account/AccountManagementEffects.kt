package account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.tallatro.state.ClearNavigation
import app.tallatro.state.MainViewModel

/**
 * The account management graph's effects, in the compiled form its routes call them (composer, changed flags): each
 * destination the view model sends is handed to [callbacks] and then cleared, so the same destination can be sent again.
 */
@Suppress("UNUSED_PARAMETER")
fun AccountManagementEffects(
    viewModel: MainViewModel, callbacks: (Any?) -> Any?, holder: Any?, composer: Composer, changed: Int,
) {
    LaunchedEffect(viewModel) {
        viewModel.navigationStateFlow.collect { destination ->
            if (destination != null) {
                callbacks(destination.destination)
                viewModel.onEvent(ClearNavigation)
            }
        }
    }
}
