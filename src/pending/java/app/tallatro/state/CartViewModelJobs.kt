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
