// Stands in for compiled Compose's remember { FocusRequester() } (runtime.FocusHelpers).
package runtime

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.focus.FocusRequester

object FocusHelpers {
    @JvmStatic
    fun rememberFocusRequester(composer: ComposerImpl): FocusRequester = FocusRequester().also { composer.q0(it) }
}
