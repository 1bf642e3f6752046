package app.common

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.v4_2

/**
 * The scaffold's snackbar host slot: shows [hostState]'s current snackbar. Compiled form: invoked
 * with the composer and the changed flags; [flags] are the flags the slot was built with.
 */
class HostContentLambda(@JvmField val flags: Int, @JvmField val hostState: v4_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        SnackbarHost(hostState)
        return Unit
    }
}
