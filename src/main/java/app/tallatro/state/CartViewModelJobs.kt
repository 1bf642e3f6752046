package app.tallatro.state

import app.tallatro.event.AddToCartTallatroOTC
import app.tallatro.event.DeleteCartTallatroOtcEvent
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.v2.store.Cart

// The jobs CartViewModel starts, under the names it calls them by; each runs the job written beside it.

internal suspend fun CartViewModel.updateCartFromReply(cartReply: ApiReply<Cart>) = cartUpdateCoroutine(cartReply)

internal suspend fun CartViewModel.deleteOtcCart(event: DeleteCartTallatroOtcEvent) = addOtcCartContinuation(event)

internal suspend fun CartViewModel.shippingOptionsLoader(user: User, address: PatientShippingAddy) =
    ShippingOptionsLoader(this, user, address).load()

internal suspend fun CartViewModel.emitReply(reply: ApiReply<PatientShippingAddy>) = ReplyEmitter(this, reply).emitReply()

internal suspend fun CartViewModel.publishCartState(cart: Cart) = CartTotalsFlow(cart)

internal suspend fun CartViewModel.loadEcpProducts(ecpId: String) = VendorCatalogLoader(this, ecpId).load()

internal suspend fun CartViewModel.addOtcToCart(event: AddToCartTallatroOTC) = setCheckoutContinuation(event)

/** The cart as the cart API dumps it ([CartDumpCoroutine]). */
internal suspend fun CartViewModel.cartDump() = CartDumpCoroutine(this, null).invokeSuspend(Unit)

/** The signed-in patient's Novus shipping address goes through [CartViewModel.handleAddress] ([LoadShippingCoroutine]). */
internal suspend fun CartViewModel.loadShipping() = LoadShippingCoroutine(this, null).invokeSuspend(Unit)

/** The address is added to the loaded Tallatro order; without an order or a user nothing is sent ([AddShippingCoroutine]). */
internal suspend fun CartViewModel.addShipping(address: PatientShippingAddy) = AddShippingCoroutine(this, address, null).invokeSuspend(Unit)

/** The Novus cart is deleted and the cart fetched again. */
internal suspend fun CartViewModel.clearCart() {
    val user = auth.user ?: return
    storeCartApi.deleteCartNovus(user)
    refreshCart(storeCartApi.getCart(user))
}
