package account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.tallatro.state.ClearNavigation
import app.tallatro.state.MainViewModel

/**
 * The account management graph's effects, in the compiled form its routes call them (composer, changed flags): each
 * destination the view model sends is handed to [callbacks] and then cleared, so the same destination can be sent again.
 * The values its bundle carries (the order a return starts from) go to the current screen's saved state, where the next
 * screen reads them from its previous entry; [holder] is the graph's back navigation, whose value is the nav controller.
 */
@Suppress("UNUSED_PARAMETER")
fun AccountManagementEffects(
    viewModel: MainViewModel, callbacks: (Any?) -> Any?, holder: Any?, composer: Composer, changed: Int,
) {
    LaunchedEffect(viewModel) {
        viewModel.navigationStateFlow.collect { destination ->
            if (destination != null) {
                val args = destination.bundle?.bundle
                val saved = ((holder as? State<*>)?.value as? NavController)?.currentBackStackEntry?.i?.value
                if (args != null && saved != null) for (key in args.keySet()) saved[key] = @Suppress("DEPRECATION") args.get(key)
                callbacks(destination.destination)
                viewModel.onEvent(ClearNavigation)
            }
        }
    }
}
