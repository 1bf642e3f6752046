/*
 * Holds a suspend block that waits for onLoad and then passes the stored selectedItem to
 * onComplete; the scope argument is never read, and if onLoad throws, onComplete is skipped.
 */
package app.compose.lambdas

import app.nav.screens.PaymentRequest
import kotlinx.coroutines.CoroutineScope

class ScreenEffectCoroutine(
    val onLoad: suspend () -> Unit,
    val onComplete: (PaymentRequest) -> Unit,
    val selectedItem: PaymentRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onLoad()
        onComplete(selectedItem)
    }
}
