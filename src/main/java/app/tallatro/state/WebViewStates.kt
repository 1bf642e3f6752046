/*
 * Holds the web view's destination URL, starting null, and whether back is enabled, starting
 * false.
 */
package app.tallatro.state

import kotlinx.coroutines.flow.MutableStateFlow

data class WebViewStates(
    val destHttp: MutableStateFlow<String?> = MutableStateFlow(null),
    val backEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
)
