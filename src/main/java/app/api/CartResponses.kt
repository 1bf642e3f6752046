/*
 * Gives store model types second names in app.api. Four of them (ShoppingBasketSummaryResponse,
 * CartDetails, SavedForLaterCart, CodeResponseString) are one type, ShoppingCart, so their values
 * pass between them without conversion.
 */
package app.api

import com.velrevex.tallatro.model.network.model.store.AddToCartRequest
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.ShoppingCart
import com.velrevex.tallatro.model.network.model.stripe.PaymentIntentResponse

// The names the cart and checkout calls give to the bodies that ShoppingCartApi returns.
typealias ShoppingBasketSummaryResponse = ShoppingCart
typealias CartDetails = ShoppingCart
typealias SavedForLaterCart = ShoppingCart
typealias CodeResponseString = ShoppingCart
typealias CartPaymentIntentResponse = PaymentIntentResponse
typealias SkuDetail = Product
typealias CompletePaymentIntentResponse = CreatePaymentIntentResponse
/**
 * CartItem is the request type AddToCartRequest.
 */
typealias CartItem = AddToCartRequest
