package app.auth

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.store.ShoppingCart
import kotlinx.coroutines.launch

// Maps a shopping cart to a cart; kind 1 also stores it and publishes its count.
internal class CartMapFunction(private val cartApi: CartApiImpl, private val user: User, private val kind: Int) : Function1<Any?, Any?> {
  public override fun invoke(value: Any?): Any? = when (kind) {
    1 -> {
      val cart = CartApiImpl.toCart(user, value as ShoppingCart)
      // Locking on cartApi makes the published count and the stored cart change together.
      synchronized(cartApi) {
        cartApi.publishCartCount(cart)
        cartApi.cart = cart
      }
      // Clearing runs in the background; the cart is returned without waiting for it.
      cartApi.scope.launch { ClearNovusItemsCoroutine(cart, cartApi, null).invokeSuspend(Unit) }
      cart
    }
    else -> CartApiImpl.toCart(user, value as ShoppingCart)
  }
}
