/*
 * Declares cart and checkout calls. Tallatro calls work on an order id with OTC products and
 * supplies, while Novus calls work on vendor and sku with saved-for-later items; shipping, totals
 * and payment steps come alongside. createPaymentIntentTallatro needs CartTotals and an optional
 * EstimateTotalsResponse, so totals are in hand before a payment intent is made.
 * completeTallatroPaymentIntent then takes the order id and the payment intent string.
 */
package com.velrevex.tallatro.model.api

import Gd.H0_2
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.Order
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.stripe.PaymentIntentResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.model.v2.store.CartTotals

/**
 * Cart calls come in Tallatro and Novus variants; most suspend and return the updated Cart inside an
 * ApiReply.
 */
interface StoreCartApi {
    suspend fun initCart(user: User)
    /**
     * Takes an order reply the caller has already fetched, and returns a nullable
     * TallatroPatientOrder rather than an ApiReply.
     */
    suspend fun initCartTallatro(user: User, order:ApiReply<*>): TallatroPatientOrder?
    fun getCart(user: User): ApiReply<*>
    suspend fun addToCartTallatro(user: User, sku: String): ApiReply<*>
    suspend fun addUpdateCartTallatroOTC(user: User, orderId: String, otcProduct: OtcProduct, quantity:Int): ApiReply<*>
    suspend fun deleteCartTallatro(user: User, orderId: String?): ApiReply<*>
    /**
     * orderId and sku are both nullable here, unlike saveForLaterNovus, which requires them.
     */
    suspend fun updateQuantityCartItemNovus(user: User, orderId: String?, sku: String?, quantity: Int): ApiReply<*>
    suspend fun saveForLaterNovus(user: User, orderId: String, sku:String, qty: Int): ApiReply<*>
    suspend fun deleteFromCartNovus(user: User, orderId: String?, sku:String?): ApiReply<*>
    suspend fun deleteSaveForLaterNovus(user: User, orderId: String, sku: String, qty: Int): ApiReply<*>
    /** The item [oldSku] of vendor [vendorId] is replaced by [newSku] of vendor [newVendorId]. */
    suspend fun replaceCartItemNovus(user: User, vendorId: String, oldSku: String, newVendorId: String, newSku: String): ApiReply<*>
    /**
     * Does not suspend, and the reply itself is nullable, so callers must check for null before
     * reading it.
     */
    fun deleteCartNovus(user: User): ApiReply<*>?
    suspend fun addToCartNovus(user: User, vendorId: String, sku: String, quantity: Int = 1): ApiReply<*>
    suspend fun getSaveForLaterNovus(user: User): ApiReply<*>?
    fun dumpTheCart(): ApiReply<*>
    suspend fun updateCartTallatroSupplies(user: User, sku: String?): ApiReply<*>
    /**
     * Takes the whole CartItem instead of a sku string, unlike updateCartTallatroSupplies.
     */
    suspend fun updateCartItemTallatroSupply(user: User, cartItem: CartItem, quantity: Int): ApiReply<*>
    suspend fun estimateTotalsNovus( user: User, patientShippingAddy: PatientShippingAddy, shippingOptions: List<ShippingOption>): ApiReply<*>
    /**
     * Takes no user or order id, and returns a plain map keyed by String rather than an ApiReply.
     */
    suspend fun getCartProductDetailNovus(): Map<String, Product>
    suspend fun updateShippingAndEstimateTotals(user: User, orderId: String?, shippingOptionsResponse: ShippingOptionsResponse ): ApiReply<*>
    fun createPaymentIntentTallatro(
        orderId: String,
        cartTotals: CartTotals,
        estimateTotalsResponse: EstimateTotalsResponse?
    ): ApiReply<CreatePaymentIntentResponse>
    /**
     * Returns a nullable response directly, with no ApiReply.
     */
    suspend fun getPaymentIntentNovus( token: String): PaymentIntentResponse?
    suspend fun getTallatroPatientOrder(user: User, code: String?): Any?
    fun getCurrentCartAmount(): H0_2<Int?>
    /**
     * Returns Unit, so callers get no result back; sku and purchaseId may be null.
     */
    suspend fun purchaseComplete(user: User, sku: String?, purchaseId: String?)
    fun completeTallatroPaymentIntent(orderId: String, paymentIntent: String)
}
