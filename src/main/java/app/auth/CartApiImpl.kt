/*
 * Keeps one shopping cart per instance in memory, mirrors it to a remote store through StoreApi
 * and OrderApi, and publishes its item count as a StateFlow. A Cart holds three kinds of lines:
 * lens lines seeded from a patient order (moItems), over-the-counter lines (moOtcItems) and
 * vendor/sku lines (novusItems), which are uploaded as a whole list after each change. Most
 * vendor/sku methods start from getCart, which returns the cached cart or fetches and caches the
 * remote one, then change that cart and push it through updateCartInCloud2, whose success path
 * makes it the cached cart and republishes the count. Lens orders come from loadPatientOrder,
 * which tries memory, then a JSON copy in orderStore, then the order API through initCartTallatro;
 * that method persists the order and launches addToCartTallatro to seed moItems. Most failures are
 * caught, sent to analytics as ApiReply.Error events and returned instead of thrown.
 */
package app.auth

import analytics.AnalyticEvent
import analytics.AnalyticsTracker
import api.OrderApi
import api.StoreApi
import com.velrevex.tallatro.model.Patient
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.PatientApi
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.network.model.EstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.TallatroCartItem
import com.velrevex.tallatro.model.network.model.Order
import com.velrevex.tallatro.model.network.model.OrderMaxSupplyResponse
import com.velrevex.tallatro.model.network.model.OrderMonthSupplyResponse
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.PatientShippingAddySave
import com.velrevex.tallatro.model.network.model.store.AddToCartRequest
import com.velrevex.tallatro.model.network.model.store.CartModResponse
import com.velrevex.tallatro.model.network.model.store.CompletePaymentIntentRequest
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentRequest
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.SaveForLaterRequest
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.network.model.store.ShoppingCart
import com.velrevex.tallatro.model.network.model.store.UpdateOtcCartRequest
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.store.UpdateShoppingCartItem
import com.velrevex.tallatro.model.network.model.store.UpdateShoppingCartRequest
import com.velrevex.tallatro.model.network.model.stripe.PaymentIntentResponse
import com.velrevex.tallatro.model.store.Eye
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.store.PackGroupMaxSupply
import com.velrevex.tallatro.model.store.PackGroupSupplyPrice
import com.velrevex.tallatro.model.store.PackGroupSupplyPrices
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.model.v2.store.CartTotals
import dispatch.DispatcherProvider
import json.JsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogSource
import app.image.HttpClientManager
import scopes.createScope
import util.localeDefault
import util.tagOf
import util.toPrice

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * The constructor parameter scope is a DispatcherProvider used only to build the coroutine scope;
 * the property of the same name below is that built CoroutineScope, and every launch in this class
 * uses the property.
 */
class CartApiImpl(
    httpClientManager: HttpClientManager,
    scope: DispatcherProvider,
    @JvmField val analytics: AnalyticsTracker,
    patientApi: PatientApi,
    val cartStore: CartStore,
    val productPackSource: ProductPackSource,
    val orderStore: OrderStore,
    val serializer: JsonSerializer
) : StoreCartApi {
    /**
     * Every cart, OTC, estimate, payment-intent and save-for-later request goes through this one
     * StoreApi built on the shared HTTP client manager.
     */
    @JvmField val cloudApi = StoreApi(httpClientManager)
    /** [cartStore]'s address API under the name the compiled save block ([SaveAddressToNovusCoroutine]) reads it by. */
    @JvmField val appApi = cartStore.addressApi
    /**
     * Used only for order lookups: getOrder in loadPatientOrder, and getMaxSupply and
     * getMonthSupply in initCartTallatro.
     */
    val cartMapper = OrderApi(httpClientManager)
    /**
     * Work launched here (saving the order, seeding lens lines, deleting the remote cart,
     * completing payment, storing estimates) is never awaited, so callers get their reply before
     * it finishes.
     */
    val scope: CoroutineScope = createScope(this@CartApiImpl, tagOf(this@CartApiImpl), scope, analytics)
    /**
     * Holds null until a cart is published; publishCartCount writes the cart's calcNumberOfItems()
     * or null.
     */
    val cartItemCount = MutableStateFlow<Int?>(null)
    /**
     * Once set, loadPatientOrder and getTallatroPatientOrder return this order without comparing
     * its orderId to the requested id.
     */
    var patientOrder: TallatroPatientOrder? = null
    /**
     * Keyed by vendorId and sku joined as text, so vendor "ab" with sku "c" gives the key "abc";
     * entries are only added, never removed.
     */
    val productDetails = ConcurrentHashMap<String, Product>()
    /**
     * Keyed by pre-order id. estimateTotalsNovus puts an EstimateTotalsResponse here, and
     * getPaymentIntentNovus reads the key back as a PaymentIntentResponse, which is why the values
     * are typed Any.
     */
    @JvmField val paymentIntents = ConcurrentHashMap<String, Any>()
    /**
     * Set by getCartInCloud2 and by updateCartInCloud2 on success; dumpTheCart empties it but
     * keeps the object.
     */
    var cart: Cart? = null

    init {
        // The cart is still null at this point, so observers of getCurrentCartAmount start from a
        // null count.
        publishCartCount(cart)
    }

    /**
     * Fetches a product at most once per key, synchronously on the calling coroutine; a null
     * product is not cached, so a later call tries again, and any exception is only tracked.
     */
    fun cacheProductDetail(vendorId: String?, sku: String?) {
        try {
            // Kotlin's nullable string concatenation writes a null part as the text "null", so a
            // null vendorId with sku "X" gives the key "nullX".
            val key = vendorId + sku
            if ((productDetails[key]) == null) {
                // getProductDetail takes the sku first and the vendor id second.
                val api = cloudApi.getProductDetail(sku, vendorId)
                val product = api.toData() as Product?
                if (product != null) productDetails.put(key, product)
            }
        } catch (e: Exception) {
            analytics.track(AnalyticEvent(tagOf(this), "addProductDetailToCartCurrent() failed", e))
        }
    }

    /**
     * Needs user.patient and an order that loadPatientOrder can find for the id in after. On
     * success it returns the cart with the order's lens lines. A missing patient or order falls
     * through to the untracked-exception error at the end.
     */
    override suspend fun addToCartTallatro(user: User, after: String): ApiReply<*> {
        try {
            if (user.patient != null) {
                // loadPatientOrder returns Any?, so the cast is needed; a null result skips
                // straight to the error reply.
                val order = this.loadPatientOrder(user, after) as TallatroPatientOrder?
                if (order != null) {
                    var cart = getCart(user).toData() as Cart?
                    if (cart == null) {
                        cart = Cart(user)
                    }
                    // Items are seeded only into an empty list, left eye first, so repeated calls
                    // (the order's own background seeding among them) do not add the same lines twice.
                    synchronized(cart.moItems) {
                        if (cart.moItems.isEmpty()) {
                            cart.moItems.addAll(0, toCartItems(after, order.leftEyeCartItems + order.rightEyeCartItems))
                        }
                    }
                    // The count is published from the cart returned here, whether it came from
                    // getCart or was just created.
                    publishCartCount(cart)
                    return ApiReply.OnSuccessNext(cart)
                }
            }
        } catch (e: Exception) {
            val reply =
                ApiReply.Error<User?>(ApiErrorType.Other(e), "addToCartTallatro() failed")
            analytics.track(reply.toAnalyticEvent(tagOf(this)))
            return reply
        }
        // Reached when the user has no patient or no order could be loaded.
        val reply =
            ApiReply.Error<Any?>(ApiErrorType.Other(), "addToCartTallatro() failed")
        analytics.track(reply.toAnalyticEvent(tagOf(this)))
        return reply
    }

    /**
     * The compiled form of the background seeding that [initCartTallatro] launches ([SendOrderIdCoroutine]) calls this
     * plain (non-suspend) member with the order's id: it is [addToCartTallatro], run in [scope].
     */
    fun sendOrderId(user: User, orderId: String) {
        // Returns at once; the reply from addToCartTallatro is discarded.
        scope.launch { addToCartTallatro(user, orderId) }
    }

    /**
     * A new vendor/sku pair is appended with the given quantity and uploaded. A pair already in
     * the cart goes to updateQuantityCartItemNovus, which adds the quantity instead of replacing
     * it, so 2 in the cart plus an add of 3 gives 5.
     */
    suspend override fun addToCartNovus(
        user: User,
        vendorId: String,
        sku: String,
        quantity: Int
    ): ApiReply<*> {
        try {
            var cart = getCart(user).toData() as Cart?
            if (cart == null) cart = Cart(user)
            val found: CartItem? = cart.novusItems.firstOrNull {
                vendorId == it.vendorId && sku == it.sku
            }
            if (found == null) {
                val newItem = CartItem(
                    vendorId = vendorId,
                    sku = sku,
                    quantity = quantity
                )
                // The line is added to the cart object before the upload, so that object holds it
                // whichever way the upload ends.
                cart.novusItems.add(newItem)
                val reply: ApiReply<*> = updateCartInCloud2(cart)
                when (reply) {
                    is ApiReply.OnSuccessNext<*> -> {
                        // The product detail is fetched only after the upload succeeds, so a
                        // failed add leaves no cache entry.
                        cacheProductDetail(vendorId, sku)
                    }
                    else -> {}
                }
                return reply

            } else {
                return updateQuantityCartItemNovus(user, vendorId, sku, quantity)
            }
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "addToCartNovus() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error

        }
    }

    /**
     * Works only on a cart that is already cached, because it never calls getCart. The cases are:
     * an unknown sku with a positive quantity is added; a known sku with quantity 0 is removed;
     * anything else adds the quantity to an existing line. The local OTC list changes only when
     * the OTC upload's reply carries CartModResponse data.
     */
    suspend override fun addUpdateCartTallatroOTC(
        user: User,
        cartId: String,
        product: OtcProduct,
        quantity: Int
    ): ApiReply<*> {
        try {
            val patient = user.patient
            if (patient != null && this.cart != null) {

                // OTC lines are matched on sku alone, against the product's code.
                val found = cart!!.moOtcItems.firstOrNull { it.sku == product.code }

                when {
                    // add
                    found == null && quantity > 0 -> {
                        // create the CartItem from the API OTC product
                        val newItem = CartItem(
                            tallatroOrderId = cartId,
                            vendorId = "velrevex_tallatro_otc",
                            sku = product.code,
                            quantity = quantity,
                            upc = product.upc,
                            price = toPrice(product.price.oneTimeOrderPrice * quantity),
                            displayName = product.name
                        )
                        // Only the new line is sent in this case, and its price is
                        // oneTimeOrderPrice × quantity, so 12.50 × 2 gives 25.00.
                        val reply = updateOtcCartInCloud(patient.userIDToken, cartId, listOf(newItem))
                        val api = reply.toData() as CartModResponse?
                        if (api != null) {
                            this.cart?.moOtcItems?.add(newItem)
                        }
                    }

                    // remove
                    found != null && quantity == 0 -> {
                        // The upload receives the full remaining list without the removed sku, and
                        // that same list becomes the cart's OTC list on success.
                        val deletion = ArrayList<CartItem>()
                        deletion.addAll(cart!!.moOtcItems)
                        deletion.removeIf { it.sku == product.code }
                        val reply = updateOtcCartInCloud(patient.userIDToken, cartId, deletion)
                        val api = reply.toData() as CartModResponse?
                        if (api != null) {
                            cart?.moOtcItems = deletion
                        }
                    }

                    // update
                    else -> {
                        // This copy shares its CartItem objects with the cart, so the quantity and
                        // price set below already change the cached line before the upload runs.
                        val updates = ArrayList<CartItem>(this.cart!!.moOtcItems)
                        val update = updates.firstOrNull { it.sku == product.code }
                        if (update != null) {
                            // The quantity is added, not set: 2 plus 3 gives 5, and a negative
                            // value lowers it. An unknown sku with quantity 0 or less reaches this
                            // branch with update null and changes nothing.
                            update.quantity = update.quantity + quantity
                            // The price is recomputed from the new total quantity, for example 5 ×
                            // 12.50 = 62.50.
                            update.price = toPrice(product.price.oneTimeOrderPrice * update.quantity)
                            val reply = updateOtcCartInCloud(patient.userIDToken, cartId, updates)
                            val api = reply.toData() as CartModResponse?
                            if (api != null) {
                                cart?.moOtcItems?.firstOrNull { it.sku == product.code }
                                    ?.quantity = update.quantity
                            }
                        }
                    }

                }

                // publish the update
                val cart = this.cart
                // The reply carries the cached cart whether or not the upload above returned data.
                if (cart != null) {
                    publishCartCount(cart)
                    return ApiReply.OnSuccessNext(cart)
                }
            }
        } catch (e: Exception) {
            val reply =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "addToCartOpticaOTC() failed")
            analytics.track(reply.toAnalyticEvent(tagOf(this)))
            return reply
        }

        val reply =
            ApiReply.Error<Any?>(ApiErrorType.Other(), "addToCartOpticaOTC() failed")
        analytics.track(reply.toAnalyticEvent(tagOf(this)))
        return reply
    }

    /**
     * Sends an empty OTC list to clear the remote items. The local OTC list is cleared only when
     * the reply has data, and that raw reply is returned to the caller.
     */
    fun deleteAllOtcItems(user: User, cartId: String?): ApiReply<*> {
        try {
            val patient = user.patient
            if (patient != null) {
                val api = updateOtcCartInCloud(patient.userIDToken, cartId, emptyList())
                val result = api.toData() as CartModResponse?
                if (result != null) {
                    cart?.moOtcItems?.clear()
                }
                return api
            }
        } catch (e: Exception) {
            val reply =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "deleteAllOpticaOTCItems() failed")
            analytics.track(reply.toAnalyticEvent(tagOf(this)))
            return reply
        }
        val reply =
            ApiReply.Error<Any?>(ApiErrorType.Other(), "deleteAllOpticaOTCItems() failed")
        analytics.track(reply.toAnalyticEvent(tagOf(this)))
        return reply
    }

    /**
     * Needs both an ECP id and a patient. It sends the address, the user's email, the ECP id and
     * the shipping options, together with the cart's current preOrderId, so a second estimate
     * reuses the pre-order from the first.
     */
    fun estimateTotals2(
        user: User,
        addy: PatientShippingAddySave,
        cartItems: List<ShippingOption>
    ): ApiReply<*> {
        try {
            var cart = getCart(user).toData() as Cart?
            if (cart == null) cart = Cart(user)
            val ecpId = user.tallatroEcpId
            // The patient is only looked at when an ECP id exists, so a missing ECP id alone leads
            // to the error reply.
            val patient = if (ecpId != null) user.patient else null
            if (ecpId != null && patient != null) {
                val api = cloudApi.estimateTotals(
                    patient.userIDToken,
                    EstimateTotalsRequest(
                        addy.first_name,
                        addy.last_name,
                        user.email,
                        addy.street,
                        addy.state,
                        addy.state,
                        addy.city,
                        addy.postal,
                        addy.country,
                        ecpId,
                        cartItems
                    ),
                    cart.preOrderId
                )

                val result = api.toData() as EstimateTotalsResponse?
                if (result != null) {
                    // The returned pre_order_id is written only into the cached cart; a fresh
                    // Cart(user) made above is not kept.
                    this.cart?.preOrderId = result.pre_order_id
                }
                return api
            }
        } catch (e: Exception) {
            val reply =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "estimateTotals() failed")
            analytics.track(reply.toAnalyticEvent(tagOf(this)))
            return reply
        }
        val reply =
            ApiReply.Error<Any?>(ApiErrorType.Other(), "estimateTotals() failed")
        analytics.track(reply.toAnalyticEvent(tagOf(this)))
        return reply
    }

    /**
     * The two calls run in this order, complete and then finalize. Their replies are ignored, and
     * only a thrown exception is tracked, which also skips finalize.
     */
    override fun completeTallatroPaymentIntent(orderId: String, paymentIntent: String) {
        try {
            val api = cloudApi
            api.completePaymentIntent(orderId, CompletePaymentIntentRequest(paymentIntent))
            api.finalizePaymentIntent(orderId)
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "completePaymentIntent() failed")
                    .toAnalyticEvent(tagOf(this))
            analytics.track(error)
        }
    }

    override fun createPaymentIntentTallatro(
        orderId: String,
        cartTotals: CartTotals,
        estimate: EstimateTotalsResponse?
    ): ApiReply<CreatePaymentIntentResponse> {
        try {
            val grandTotal: BigDecimal? = cartTotals.grandTotal
            if (grandTotal != null) {
                // Converts the grand total to whole cents, rounded: 49.99 × 100 gives 4998.999…
                // and rounds to 4999. A null grand total falls through to the error reply.
                val payment =
                    CreatePaymentIntentRequest(Math.round(grandTotal.toDouble() * 100.0).toInt(), estimate)
                return cloudApi.createPaymentIntent(orderId, payment)
            }
        } catch (e: Exception) {
            val error =
                ApiReply.Error<CreatePaymentIntentResponse>(ApiErrorType.Other(e), "createPaymentIntentTallatro() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
        val error = ApiReply.Error<CreatePaymentIntentResponse>(ApiErrorType.Other(), "createPaymentIntentTallatro() failed")
        analytics.track(error.toAnalyticEvent(tagOf(this)))
        return error
    }

    /**
     * Without a patient token it returns an empty Cart(user) without caching or publishing it;
     * with a token, the fetched ShoppingCart is converted by toCart.
     */
    fun getCartInCloud2(user: User): ApiReply<*> {
        try {
            val token = user.patient?.userIDToken
            if (token != null) {
                val api = cloudApi.getShoppingCart(token)
                // the cloud cart becomes the current cart
                return api.toApiReply {
                    val cloudCart = toCart(user, it)
                    cart = cloudCart
                    publishCartCount(cloudCart)
                    ApiReply.OnSuccessNext(cloudCart)
                }
            }
            // This empty cart is not stored in cart, so the next getCart tries the remote fetch
            // again.
            return ApiReply.OnSuccessNext(Cart(user))
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "getCartInCloud() failed")
            val event: AnalyticEvent = error.toAnalyticEvent(tagOf(this))
            analytics.track(event)
            return error
        }
    }

    /**
     * Lens lines are cleared only in memory, with no server call, and the OTC lines are cleared
     * remotely through deleteAllOtcItems, whose reply is ignored. It fails when no cart is cached.
     */
    suspend override fun deleteCartTallatro(user: User, cartId: String?): ApiReply<*> {
        try {
            cart?.moItems?.clear()
            deleteAllOtcItems(user, cartId)
            if (cart != null) {
                publishCartCount(cart)
                return ApiReply.OnSuccessNext(cart!!)
            }
            val reply =
                ApiReply.Error<Any?>(ApiErrorType.Other(), "deleteCartOptica() failed")
            analytics.track(reply.toAnalyticEvent(tagOf(this)))
            return reply
        } catch (e: Exception) {
            val reply =
                ApiReply.Error<Any?>(ApiErrorType.Other(), "deleteCartOptica() failed")
            analytics.track(reply.toAnalyticEvent(tagOf(this)))
            return reply
        }
    }

    /**
     * Deletes only the remote vendor/sku cart; the cached cart and the count are left as they are.
     */
    override fun deleteCartNovus(user: User): ApiReply<*>? {
        try {
            if (user.patient != null) {
                return cloudApi.deleteShoppingCart(
                    user.patient!!.userIDToken
                )
            }
            val reply = ApiReply.Error<Any?>(ApiErrorType.Other(), "deleteCart() failed")
            analytics.track(reply.toAnalyticEvent(tagOf(this)))
            return reply
        } catch (e: Exception) {
            val error = ApiReply.Error<Any?>(ApiErrorType.Other(e), "deleteCart() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Removes the first line matching vendor and sku. If that leaves no vendor/sku lines, the
     * remote cart is deleted instead of uploading an empty list; otherwise the remaining list is
     * uploaded.
     */
    suspend override fun deleteFromCartNovus(user: User, vendorId: String?, sku: String?): ApiReply<*> {
        try {
            var cart = getCart(user).toData() as Cart?
            if (cart == null) cart = Cart(user)
            // the deletion block
            val found: Int = cart.novusItems.indexOfFirst { vendorId == it.vendorId && sku == it.sku }
            if (found != -1) {
                cart.novusItems.removeAt(found)
            }

            if (cart.novusItems.isEmpty()) {
                // The delete reply is ignored; success and the published count come from the local
                // cart.
                deleteCartNovus(user)
                publishCartCount(cart)
                return ApiReply.OnSuccessNext(cart)
            } else {
                return updateCartInCloud2(cart)
            }
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "deleteFromCart() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Sends a single item built from quantity, sku and vendorId, in that argument order. The reply
     * is converted by toCart into a Cart that is returned but not cached.
     */
    suspend override fun deleteSaveForLaterNovus(
        user: User,
        vendorId: String,
        sku: String,
        quantity: Int
    ): ApiReply<*> {
        try {
            val token = user.patient?.userIDToken
            if (token != null) {
                val condom = listOf(
                    UpdateShoppingCartItem(
                        quantity,
                        sku,
                        vendorId
                    )
                )
                return cloudApi.deleteSaveForLater(
                    token,
                    SaveForLaterRequest(condom)
                ).toApiReply { ApiReply.OnSuccessNext(toCart(user, it)) }
            }
            return ApiReply.Error<Any?>(ApiErrorType.Other(), "saveForLater() failed")
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "deleteSaveForLater() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Works only locally: it clears all three line lists and the preOrderId but keeps the Cart
     * object, so later getCart calls return this empty cart instead of fetching from the server.
     */
    override fun dumpTheCart(): ApiReply<*> {
        if (cart != null) {
            cart?.moItems?.clear()
            cart?.moOtcItems?.clear()
            cart?.preOrderId = null
            cart?.novusItems?.clear()
            publishCartCount(cart)
            return ApiReply.OnSuccessNext<Cart?>(cart!!)
        }
        val error = ApiReply.Error<Any?>(
            ApiErrorType.Other(),
            "dumpTheCart() failed",
            "cartCurrent->$cart"
        )
        analytics.track(error.toAnalyticEvent(tagOf(this)))
        return error
    }

    /**
     * Looks in three places in order: the in-memory order, the stored JSON copy and the order API.
     * It returns a TallatroPatientOrder or null, typed Any?.
     */
    suspend fun loadPatientOrder(user: User, cartId: String?): Any? {
        try {
            val current = patientOrder
            if (current != null) {
                return current
            }

            try {
                // this might have been loaded before and the current instance was just freshly created
                val store = orderStore.read(OrderStore.TALLATRO_CART) as String?
                if (store != null) {
                    // The stored copy is used only when its orderId equals cartId, and it is put
                    // in memory without being written back.
                    val cart = serializer.fromJson(TallatroPatientOrder::class.java, store) as TallatroPatientOrder
                    // A stored order for a different id is ignored but left in the store until
                    // initCartTallatro writes a new one.
                    if (cart.orderId == cartId) {
                        setTallatroPatientOrder2(cart, false)
                        return cart
                    }
                }
            } catch (e: Exception) {
                val error =
                    ApiReply.Error<Any?>(ApiErrorType.Other(e), "getTallatroPatientOrder() failed", "Unable to deserialize TALLATRO_CART")
                analytics.track(error.toAnalyticEvent(tagOf(this)))
                // An unreadable stored copy is deleted, so later calls go straight to the order
                // API.
                orderStore.remove(OrderStore.TALLATRO_CART)
            }

            // The whole getOrder reply is passed on, and initCartTallatro pulls the Order data out
            // of it.
            val order = cartMapper.getOrder(cartId)
            return initCartTallatro(user, order)
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "getTallatroPatientOrder() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return null
        }
    }

    /**
     * Maps the shipping address into the save form field by field, in positional order, then
     * delegates to estimateTotals2.
     */
    override suspend fun estimateTotalsNovus(
        user: User,
        addy: PatientShippingAddy,
        cartItems: List<ShippingOption>
    ): ApiReply<*> {
        try {
            val save = PatientShippingAddySave(
                addy.patient_id,
                addy.name_first,
                addy.name_last,
                user.email,
                addy.street,
                addy.state,
                addy.region,
                addy.city,
                addy.postal
            )
            val api = estimateTotals2(user, save, cartItems)
            val result = api.toData() as EstimateTotalsResponse?
            if (result != null) {
                // The estimate is stored from a launched coroutine, so a getPaymentIntentNovus
                // call made right after this returns may not find it yet. A null pre_order_id
                // stores nothing.
                scope.launch { result.pre_order_id?.let { paymentIntents[it] = result } }
            }
            return api
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "estimateTotals() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * The in-memory order is always replaced first. With isDurable it is also written as JSON
     * under TALLATRO_CART, and a write failure is tracked while memory keeps the new order.
     * initCartTallatro passes true; loadPatientOrder passes false because it has just read the
     * stored copy.
     */
    suspend fun setTallatroPatientOrder2(cart: TallatroPatientOrder, isDurable: Boolean) {
        try {
            this.patientOrder = cart
            if (isDurable) {
                orderStore.write(
                    OrderStore.TALLATRO_CART,
                    serializer.toJson(cart)
                )
            }
        } catch (e: Exception) {
            val error = ApiReply.Error<Any?>(
                ApiErrorType.Other(e),
                "setTallatroPatientOrder() failed",
                "Unable to deserialize TALLATRO_CART"
            )
            analytics.track(error.toAnalyticEvent(tagOf(this)))
        }
    }

    /**
     * Synchronized on the instance, so a remote fetch through getCartInCloud2 holds the lock and
     * concurrent callers wait for it instead of starting a second fetch.
     */
    @Synchronized
    override fun getCart(user: User): ApiReply<*> {
        try {
            val myCart = cart
            if (myCart != null) {
                return ApiReply.OnSuccessNext(myCart)
            }
            return getCartInCloud2(user)
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "getCart() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Fetches details for every vendor/sku line not yet cached, one after another, and returns a
     * copy of the whole cache, which may also hold products that are no longer in the cart.
     */
    override suspend fun getCartProductDetailNovus(): Map<String, Product> {
        val local: Cart? = cart
        if (local != null) for (item: CartItem in local.novusItems) {
            cacheProductDetail(item.vendorId, item.sku)
        }
        return productDetails.toMap()
    }

    /**
     * Callers get a read-only view; only publishCartCount changes the value.
     */
    override fun getCurrentCartAmount(): StateFlow<Int?> {
        return cartItemCount.asStateFlow()
    }

    /**
     * Returns the in-memory order first. With a null cartId nothing is loaded, so the result is
     * null unless an order is already in memory.
     */
    suspend override fun getTallatroPatientOrder(user: User, cartId: String?): Any? {
        try {
            var result: Any? = patientOrder
            if (result == null && cartId != null) {
                result = loadPatientOrder(user, cartId)
            }
            return result
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "getCartOpticaPatient() failed")
                    .toAnalyticEvent(tagOf(this))
            analytics.track(error)
            return null
        }
    }

    override suspend fun getPaymentIntentNovus(key: String): PaymentIntentResponse? {
        // The estimate kept under the pre-order id is made the cart's payment intent, kept in its place.
        (paymentIntents.get(key) as? EstimateTotalsResponse)?.let { CreatePaymentIntentCoroutine(this, it, null).invokeSuspend(Unit) }
        // Returns null unless the key holds a PaymentIntentResponse at this point.
        return paymentIntents.get(key) as? PaymentIntentResponse
    }

    override suspend fun getSaveForLaterNovus(user: User): ApiReply<*>? {
        try {
            val token = user.patient?.userIDToken
            if (token != null) {
                val api = cloudApi.getSaveForLater(token)
                return api.toApiReply { ApiReply.OnSuccessNext(toCart(user, it)) }
            }
            return ApiReply.OnSuccessNext(Cart(user))
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "getSaveForLater() failed")
            val event: AnalyticEvent = error.toAnalyticEvent(tagOf(this))
            analytics.track(event)
            return error
        }
    }

    /**
     * For each order line, left eye first, it looks for the matching lens line in the cached cart
     * by the fixed lens vendor id, the row as the group id, packGroupId as the sku, and the eye.
     * Only matched lines with a month supply produce a request. With no cached cart the list is
     * empty.
     */
    fun buildAddToCartRequests(order: TallatroPatientOrder): ArrayList<AddToCartRequest> {
        val combined = order.leftEyeCartItems + order.rightEyeCartItems
        val requests = ArrayList<AddToCartRequest>()

        val this_cart = this.cart
        if (this_cart != null) {
            for (item in combined) {
                val found = this_cart.moItems.firstOrNull {
                            it.vendorId == "velrevex_tallatro"
                            && it.tallatroGroupId == item.row.toString()
                            && it.sku == item.packGroupId
                            && it.eye == Eye.eye2Eye(item.eye)
                        }

                if (found != null && found.monthSupply != null) {
                    // This writes the cart's chosen supply into the order object held in memory,
                    // so the in-memory order changes as a side effect.
                    item.monthSupply.shippedSupply = found.monthSupply as Int
                    requests.add(
                        AddToCartRequest(
                            item.row,
                            item.eye,
                            item.monthSupply,
                            item.packGroupId
                        )
                    )
                }
            }
        }
        return requests
    }

    suspend override fun initCart(user: User): Unit {
        // Only fills the cache through getCart; the reply, including any error, is discarded.
        getCart(user)
        return Unit
    }

    /**
     * Returns null when the patient, the ECP id, the order data or the order's items are missing.
     * Otherwise it resolves pack names, maximum supplies and month-supply prices per pack group,
     * builds the order split by eye, persists it and starts seeding the cart.
     */
    override suspend fun initCartTallatro(user: User, orderApi: ApiReply<*>): TallatroPatientOrder? {
        try {
            val patient = user.patient ?: return null
            val ecpId = user.tallatroEcpId ?: return null

            val order = orderApi.toData() as Order? ?: return null
            // The save is launched and not awaited, and it runs before the empty-items check, so
            // an order without items is still saved.
            scope.launch { cartStore.saveOrder(patient, order) }

            if (order.cart.items.isEmpty()) return null

            val packGroupIds = HashSet<String>()
            val unresolved = HashSet<String>()
            val maxSupplies = HashMap<String, PackGroupMaxSupply>()
            val supplyPrices = ArrayList<PackGroupSupplyPrices>()
            val leftEyeItems = ArrayList<TallatroCartItem>()
            val rightEyeItems = ArrayList<TallatroCartItem>()

            for (item in order.cart.items) {
                packGroupIds.add(item.packGroupId)
                // Pack groups with no name are collected so one batched lookup below can fill them
                // in.
                if (item.packGroupName.isNullOrEmpty()) {
                    unresolved.add(item.packGroupId)
                }
                // Items whose eye maps to neither Left nor Right are left out of both eye lists,
                // though their pack group stays in packGroupIds.
                when(Eye.eye2Eye(item.eye)) {
                    Eye.Left -> leftEyeItems.add(item)
                    Eye.Right -> rightEyeItems.add(item)
                    else -> {}
                }
            }

            if (unresolved.isNotEmpty()) {
                // A pack group missing from the lookup keeps a null name, and toCartItems later
                // uses an empty string for it.
                val packs = productPackSource.getProductPacks(ecpId, unresolved.toList())
                val combinedItems = leftEyeItems + rightEyeItems
                for (item in combinedItems) {
                    // make sure the name is present
                    if (item.packGroupName.isNullOrEmpty()) {
                        val pack = packs[item.packGroupId]
                        item.packGroupName = pack?.packName
                    }
                }
            }

            // The call runs in scope but is awaited at once, so maximum supplies are known before
            // prices are fetched.
            val maxSupplyResponse = scope.async {
                cartMapper.getMaxSupply(patient.userIDToken, order._id)
            }.await().toData() as OrderMaxSupplyResponse?
            if (maxSupplyResponse != null) for (entry in maxSupplyResponse.maxSupplyMapping) {
                val left = entry.maxSupplyByEye.left
                val right = entry.maxSupplyByEye.right
                maxSupplies.put(entry.packGroupId, PackGroupMaxSupply(left, right))
            }

            // packGroups without available supply
            val unavailablePackGroups = HashSet<String>(packGroupIds)
            unavailablePackGroups.removeAll(maxSupplies.keys)
            for (packGroup in unavailablePackGroups) {
                maxSupplies.put(packGroup, PackGroupMaxSupply())
            }

            // A pricing failure here is tracked and the method returns null without storing or
            // seeding any order.
            try {
                val priceResponse = scope.async {
                    cartMapper.getMonthSupply(ecpId, order._id)
                }.await().toData() as OrderMonthSupplyResponse?
                if (priceResponse != null) for (packGroupSupplyPrices in priceResponse.shippedSupply) {
                    val prices = ArrayList<PackGroupSupplyPrice>()
                    for (priceEntry in packGroupSupplyPrices.breakdown) {
                        // The month count comes as a number and is truncated to Int; the price is
                        // normalised through toPrice.
                        val price = PackGroupSupplyPrice(
                            priceEntry.numberOfMonths.toInt(),
                            toPrice(priceEntry.monthSupplyPrice)
                        )
                        prices.add(price)
                    }
                    // A zero-month entry priced at zero is always added and the list sorted by
                    // months, so a breakdown of 3 and 6 months becomes 0, 3, 6. This lets
                    // updateCartItemTallatroSupply accept a supply of 0 at no cost.
                    val pricesFinal = ArrayList(prices)
                    pricesFinal.add(PackGroupSupplyPrice(0, BigDecimal.ZERO))
                    pricesFinal.sortBy { it.monthSupply }
                    supplyPrices.add(
                        PackGroupSupplyPrices(
                            packGroupSupplyPrices.packGroupId,
                            packGroupSupplyPrices.lensParametersHash,
                            pricesFinal
                        )
                    )
                }

                val result =
                    TallatroPatientOrder(order._id, leftEyeItems, rightEyeItems, maxSupplies, supplyPrices)
                // The order is stored in memory before seeding is launched, so the
                // loadPatientOrder call inside addToCartTallatro finds it there and makes no
                // second fetch.
                setTallatroPatientOrder2(result, true)
                scope.launch { addToCartTallatro(user, order._id) }
                return result
            } catch (e: Exception) {
                val error =
                    ApiReply.Error<Any?>(ApiErrorType.Other(e), "initCartOptica() failed")
                        .toAnalyticEvent(tagOf(this))
                analytics.track(error)
            }
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "initCartOptica() failed")
                    .toAnalyticEvent(tagOf(this))
            analytics.track(error)
            return null
        }
        return null
    }

    /**
     * Converts each priced line into a request with its price in whole cents, so 25.00 becomes
     * 2500. Lines with a null price are left out without notice, and an empty list sends an empty
     * update, which deleteAllOtcItems relies on.
     */
    fun updateOtcCartInCloud(token: String?, cartId: String?, items: List<CartItem>): ApiReply<*> {
        try {
            val updates = ArrayList<UpdateOtcCartRequest>()

            for (item in items) {
                if (item.price != null) {
                    updates.add(
                        UpdateOtcCartRequest(
                            null, item.sku, item.quantity, Math.round(item.price!!.toDouble() * 100.0).toInt(),
                            item.upc, ""
                        )
                    )
                }
            }
            return cloudApi.updateOtcCart(token, cartId, updates)
        } catch (e: Exception) {
            val error = ApiReply.Error<Any?>(
                ApiErrorType.Other(e), "updateCartOpticaOtcInCloud() failed"
            )
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Uploads every vendor/sku line as quantity, sku and vendorId, using the token of the cart's
     * own user. With no token it returns an error reply without uploading.
     */
    fun updateCartInCloud2(cart: Cart): ApiReply<*> {
        try {
            val token = cart.user.patient?.userIDToken
            if (token != null) {
                val cartItems = ArrayList<UpdateShoppingCartItem>()
                for (item in cart.novusItems) {
                    cartItems.add(UpdateShoppingCartItem(item.quantity, item.sku, item.vendorId))
                }
                val save = cloudApi.updateShoppingCart(
                    token, UpdateShoppingCartRequest(null, cartItems)
                )

                return save.toApiReply {
                    // The cart passed in replaces the cached one even when a caller made it as a
                    // fresh Cart(user), so the first successful upload is what caches such a cart.
                    this.cart = cart
                    publishCartCount(cart)
                    ApiReply.OnSuccessNext(cart)
                }
            }

            val error = ApiReply.Error<Any?>(
                ApiErrorType.Other(), "updateCartInCloud() failed", "cart -> $cart"
            )
            error.toAnalyticEvent(tagOf(this))
            return error
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "updateCartInCloud() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    fun publishCartCount(cart: Cart?) {
        // update sets the value atomically; a null cart publishes a null count.
        cartItemCount.update { cart?.calcNumberOfItems() }
    }

    /**
     * Needs a cached cart. It launches the remote vendor/sku cart deletion only when that list has
     * lines, and payment completion only when both ids are given. Neither is awaited, and the
     * local cart is not cleared here.
     */
    suspend override fun purchaseComplete(user: User, orderId: String?, paymentIntent: String?): Unit {
        try {
            val current = cart
            if (current != null) {
                if (!current.novusItems.isEmpty()) {
                    scope.launch { deleteCartNovus(user) }
                }
                if (orderId != null && paymentIntent != null) {
                    scope.launch { completeTallatroPaymentIntent(orderId, paymentIntent) }
                }
                return Unit
            }
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(), "purchaseComplete() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "purchaseComplete() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
        }
        return Unit
    }

    /**
     * Replaces the first line matching the old pair with a new line for the new pair, keeping only
     * the quantity. If no line matches, the unchanged cart is still uploaded, and on success the
     * detail for the new pair is cached anyway.
     */
    suspend override fun replaceCartItemNovus(
        user: User,
        removeVendorId: String,
        removeSku: String,
        addVendorId: String,
        addSku: String
    ): ApiReply<*> {
        try {
            var cart = getCart(user).toData() as Cart?
            if (cart == null) {
                cart = Cart(user)
            }

            // The new CartItem carries vendor, sku and quantity only; any price or name on the old
            // line is dropped.
            val index: Int = cart.novusItems.indexOfFirst { removeVendorId == it.vendorId && removeSku == it.sku }
            if (index != -1) {
                val qty = cart.novusItems.get(index).quantity
                cart.novusItems.set(
                    index,
                    CartItem(
                        vendorId = addVendorId, sku = addSku, quantity = qty
                    )
                )
            }

            val reply: ApiReply<*> = updateCartInCloud2(cart)
            when (reply) {
                is ApiReply.OnSuccessNext<*> -> {
                    cacheProductDetail(addVendorId, addSku)
                }
                else -> {}
            }
            return reply
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "replaceCartItem() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Sends a single item to save-for-later. The reply is converted by toCart and returned, while
     * the cached cart's lines stay untouched.
     */
    suspend override fun saveForLaterNovus(
        user: User,
        vendorId: String,
        sku: String,
        quantity: Int
    ): ApiReply<*> {
        try {
            val token = user.patient?.userIDToken
            if (token != null) {
                val condom = listOf(
                    UpdateShoppingCartItem(
                        quantity,
                        sku,
                        vendorId
                    )
                )
                return cloudApi.saveForLater(
                    token,
                    SaveForLaterRequest(condom)
                ).toApiReply { ApiReply.OnSuccessNext(toCart(user, it)) }
            }
            return ApiReply.Error<Any?>(ApiErrorType.Other(), "saveForLater() failed")
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "saveForLater() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Changes only the cached lens line, with no server call. The supply must be one of the month
     * counts priced for that item in the in-memory order, including the zero entry added by
     * initCartTallatro. For example, with options 0, 3 and 6, a supply of 3 sets monthSupply to 3
     * and the price to that option's totalCost. There is no try/catch, so exceptions from these
     * calls reach the caller.
     */
    override suspend fun updateCartItemTallatroSupply(
        user: User,
        cartItem: CartItem,
        supply: Int
    ): ApiReply<*> {
        if (user.patient != null) {
            // With a null cartId, getTallatroPatientOrder does not load anything, so only an order
            // already in memory is used.
            val order = getTallatroPatientOrder(user, null) as TallatroPatientOrder?
            if (order != null) {
                val options = order.getSupplyOptions(cartItem)
                if (options != null) {
                    val price = options.supplyPrices.firstOrNull { it.monthSupply == supply }
                    if (price != null) {
                        // update the cartItem instance
                        val this_cart = cart
                        if (this_cart != null) {
                            // Lens lines are matched on sku, eye and group id; vendor id is not
                            // compared.
                            val item = this_cart.moItems.firstOrNull {
                                it.sku == cartItem.sku
                                && it.eye == cartItem.eye
                                && it.tallatroGroupId == cartItem.tallatroGroupId
                            }
                            if (item != null) {
                                item.monthSupply = supply
                                item.price = price.totalCost
                                return ApiReply.OnSuccessNext(this_cart)
                            }
                        }
                    }
                }
            }
        }

        val error = ApiReply.Error<Any?>(ApiErrorType.Other(), "updateCartItemSupply() failed")
        // This error is tagged from the shared companion logSource instead of this instance.
        val analyticEvent = error.toAnalyticEvent(tagOf(logSource))
        analytics.track(analyticEvent)
        return error
    }

    /**
     * Returns OnSuccessNext(false) when there is no patient, no order, no matching lens line, or
     * no list data in the reply, and OnSuccessNext(true) only when the addToCart reply's data is a
     * non-null list.
     */
    suspend override fun updateCartTallatroSupplies(user: User, after: String?): ApiReply<*> {
        try {
            val patient: Patient = user.patient ?: return ApiReply.OnSuccessNext<Boolean>(false)
            // If the order is not in memory, this may fetch and initialise it, which also launches
            // cart seeding.
            val order = loadPatientOrder(user, after) as TallatroPatientOrder?
            if (order != null) {
                val requests = buildAddToCartRequests(order)
                if (!requests.isEmpty()) {
                    // A thrown exception is tracked and its error reply takes the place of the
                    // server reply, so the method goes on to the data check below.
                    val cartApi: ApiReply<*> = try {
                        cloudApi.addToCart(
                            patient.userIDToken, after, requests
                        )
                    } catch (e: Exception) {
                        val error =
                            ApiReply.Error<Any?>(ApiErrorType.Other(e), "addToCartOptica() failed")
                        analytics.track(error.toAnalyticEvent(tagOf(this)))
                        error
                    }
                    val created = cartApi.toData() as List<*>?
                    if (created != null) {
                        return ApiReply.OnSuccessNext<Boolean>(true)
                    }
                }
            }
            return ApiReply.OnSuccessNext<Boolean>(false)
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "updateCartTallatroSupplies() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Adds the quantity to a matching line instead of setting it, so 4 plus -1 gives 3. Nothing
     * here removes a line that reaches zero; deleteFromCartNovus does that. An unknown pair still
     * leads to uploading the unchanged cart.
     */
    suspend override fun updateQuantityCartItemNovus(
        user: User,
        vendorId: String?,
        sku: String?,
        quantity: Int
    ): ApiReply<*> {
        try {
            var cart = getCart(user).toData() as Cart?
            if (cart == null) cart = Cart(user)
            val found: CartItem? = cart.novusItems.firstOrNull { vendorId == it.vendorId && sku == it.sku }
            if (found != null) {
                found.quantity = found.quantity + quantity
            }
            return updateCartInCloud2(cart)
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "updateQuantityCartItem() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    /**
     * Sends the chosen shipping method option. The reply is a list of carts, and only the entry
     * whose _id equals cartId is returned, so a null cartId or no match gives the tracked error.
     */
    suspend override fun updateShippingAndEstimateTotals(
        user: User,
        cartId: String?,
        shippingOption: ShippingOptionsResponse
    ): ApiReply<*> {
        try {
            if (user.patient != null) {
                val api = cloudApi.updateShippingAndEstimateTotals(
                    user.patient!!.userIDToken, cartId,
                    UpdateShippingAndEstimateTotalsRequest(
                        shippingOption.shippingMethodOption
                    )
                )

                val list =
                    api.toData() as List<UpdateShippingAndEstimateTotalsResponse>?
                if (list != null) {
                    for (response in list) {
                        if (response._id == cartId) {
                            return ApiReply.OnSuccessNext(response)
                        }
                    }
                }
            }
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(), "updateShippingAndEstimateTotals() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        } catch (e: Exception) {
            val error =
                ApiReply.Error<Any?>(ApiErrorType.Other(e), "updateShippingAndEstimateTotals() failed")
            analytics.track(error.toAnalyticEvent(tagOf(this)))
            return error
        }
    }

    companion object {
        /**
         * Shared by all instances; updateCartItemTallatroSupply uses it for its analytics tag.
         */
        val logSource = LogSource()

        /**
         * Builds one lens line per order item with quantity fixed at 1. The price is the sum of
         * quantity × price over the item's products, so 2 × 30.00 plus 1 × 15.00 gives 75.00. The
         * month supply comes from the item's shipped supply.
         */
        fun toCartItems(cartId: String, items: List<TallatroCartItem>): ArrayList<CartItem> {
            val cartItems = ArrayList<CartItem>()
            for (item in items) {
                var total = BigDecimal.ZERO
                for (product in item.products) {
                    total = total.add(toPrice(product.quantity * product.price))
                }
                // Any eye other than "RIGHT", in any letter case, is labelled as the left eye; a
                // missing pack name leaves the title starting with a space, such as " Right Eye
                // (OD)".
                val title = (item.packGroupName ?: "") + ' ' +
                    if (item.eye.uppercase(localeDefault) == "RIGHT") "Right Eye (OD)" else "Left Eye (OS)"
                cartItems.add(
                    CartItem(
                        tallatroOrderId = cartId,
                        tallatroGroupId = item.row.toString(),
                        vendorId = "velrevex_tallatro",
                        sku = item.packGroupId,
                        eye = Eye.eye2Eye(item.eye),
                        quantity = 1,
                        monthSupply = item.monthSupply.shippedSupply,
                        price = total,
                        displayName = title
                    )
                )
            }
            return cartItems
        }

        /**
         * Copies the server's pre_order_id and each item's vendor, sku, quantity, sales price as
         * unit price and display name. The line price is unit price × quantity, for example 3 ×
         * 9.99 = 29.97, so a nonzero quantity needs a sales price.
         */
        fun toCart(user: User, shoppingCart: ShoppingCart): Cart {
            val cart = Cart(user, shoppingCart.cart.pre_order_id)
            for (item in shoppingCart.cart.items) {
                val cartItem = CartItem(
                    vendorId = item.vendor_id,
                    sku = item.sku,
                    quantity = item.quantity,
                    unitPrice = item.sales_price,
                    displayName = item.display_name
                )
                // a zero quantity keeps the unit price as the line price
                if (cartItem.quantity == 0) {
                    cartItem.price = cartItem.unitPrice
                } else {
                    cartItem.price = cartItem.unitPrice!!.multiply(BigDecimal(cartItem.quantity))
                }
                cart.novusItems.add(cartItem)
            }
            return cart
        }
    }
}
