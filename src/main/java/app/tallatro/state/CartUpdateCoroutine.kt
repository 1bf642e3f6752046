package app.tallatro.state

import androidx.lifecycle.viewModelScope
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.store.Cart
import kotlinx.coroutines.launch

/**
 * Emits the cart reply while the progress indicator is shown, publishes the cart,
 * loads ECP data when the cart holds no items and starts the OTC product load.
 */
internal suspend fun CartViewModel.cartUpdateCoroutine(
    cartReply: ApiReply<Cart>
) {
    states.screenProgressIndicatorShow.emit(true)

    // Emitted before the null check, so replies without data also reach observers.
    states.cart.emit(cartReply)
    val cart = cartReply.toData()

    if (cart != null) {
        publishCart(cart)
        if (cart.novusItems.isEmpty() && cart.moItems.isEmpty()) {
            loadEcpData()
        }
        // Not awaited, so the indicator is hidden below while the OTC load may still run.
        viewModelScope.launch(dispatchers.io) { OtcProductLoader(this@cartUpdateCoroutine).load() }
    }

    states.screenProgressIndicatorShow.emit(false)

}
