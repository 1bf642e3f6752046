package app.tallatro.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main content's drawer navigation: [state] holds the destination a drawer item click made
 * pending (see screens.ScreenEventJob); null until one is clicked.
 */
class NavHostState {
    @JvmField val state: MutableStateFlow<Any?> = MutableStateFlow(null)
}
