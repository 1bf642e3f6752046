package components

import androidx.compose.ui.Modifier
import app.ui.components.ComponentKit

/** The error screen with its retry button (ComponentKit.ErrorWithRetry) in the compiled form its callers use. */
fun ErrorWithRetry(changed: Int, composer: Any?, modifier: Modifier?, onClick: rd.a_2<*>) =
    ComponentKit.ErrorWithRetry(modifier ?: Modifier, { onClick() })
