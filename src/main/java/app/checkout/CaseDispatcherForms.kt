package app.checkout

import android.os.Bundle
import android.net.Uri
import app.auth.CartApiImpl
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import app.tallatro.state.CartViewModel
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.store.ShoppingCart
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.ui.activity.CartActivity

// CaseDispatcher reaches the cart API, the cart activity and the navigator in these forms.

/** CartApiImpl.toCart. */
internal fun CartApiImpl.Companion.fromShoppingCart(user: User, shoppingCart: ShoppingCart): Cart = toCart(user, shoppingCart)

/** The cart the API keeps. */
internal var CartApiImpl.currentCart: Cart?
    get() = cart
    set(value) {
        cart = value
    }

/** Publishes [cart]'s item count. */
internal fun CartApiImpl.save(cart: Cart) = publishCartCount(cart)

internal fun CartActivity.cartViewModel(): CartViewModel = viewModel

internal fun CartActivity.navigator(): AppNavigator = moNavi

internal fun CartViewModel.dispatch(event: Any?) = onEvent(event)

/** AppNavigator.navigateTo in its form with a mask of left-out arguments. */
internal fun AppNavigator.Companion.navigate(
    navigator: AppNavigator, activity: j.n_2, destination: AppEndpoint, args: Bundle?, uri: Uri?, navOptions: j3.A_2?, mask: Int
) = AppNavigator.navigateTo(navigator, activity, destination, args, uri, navOptions, mask)
