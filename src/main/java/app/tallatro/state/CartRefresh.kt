/*
 * Refreshes the cart for a user. It shows the progress indicator, fetches and applies the cart,
 * and starts OtcProductLoader on IO without waiting for it. It then emits the novus product
 * details, hides the indicator and calls initTallatroOrder.
 */
package app.tallatro.state

import androidx.lifecycle.viewModelScope
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CartViewModel.CartRefresh(user: User) = states.run {
    screenProgressIndicatorShow.emit(true)
    storeCartApi.getCart(user).also {
        refreshCart(it)
    }
    viewModelScope.launch(Dispatchers.IO) {
        OtcProductLoader()
    }
    cartProductDetailNovusFlow.emit(storeCartApi.getCartProductDetailNovus())
    screenProgressIndicatorShow.emit(false)
    initTallatroOrder(user, null)
}
