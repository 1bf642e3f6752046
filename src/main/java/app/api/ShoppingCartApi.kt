/*
 * Declares the Retrofit endpoints for a patient's shopping cart and save-for-later list, cart
 * totals and payment intents, order checkout, quantity, shipping and OTC cart changes, and product
 * details. Each method only describes a request and returns a Retrofit Call, so nothing is sent
 * until the caller executes or enqueues it. Relative paths resolve against the base URL of the
 * Retrofit instance that creates the interface. createCartPaymentIntent takes as its body the
 * EstimateTotalsResponse type that estimateTotals returns. In estimateTotals a null preOrderId
 * drops the pre_order_id query parameter.
 */
package app.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.velrevex.tallatro.model.network.model.EstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.store.AddToCartRequest
import com.velrevex.tallatro.model.network.model.store.CartModResponse
import com.velrevex.tallatro.model.network.model.store.CompleteTallatroCheckoutRequest
import com.velrevex.tallatro.model.network.model.store.CompletePaymentIntentRequest
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentRequest
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentResponse
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.SaveForLaterRequest
import com.velrevex.tallatro.model.network.model.store.ShoppingCart
import com.velrevex.tallatro.model.network.model.store.UpdateOtcCartRequest
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.store.UpdateShoppingCartRequest
import com.velrevex.tallatro.model.network.model.stripe.PaymentIntentResponse

internal interface ShoppingCartApi {

    // Get user's shopping cart
    @Headers("mo-token:true")
    @GET("v1/shopping_cart/{patient_id}")
    fun getShoppingCart(
        @Path("patient_id")
        patientId: String,
        @Query("auto_create")
        autoCreate: Boolean
    ): Call<ShoppingCart>

    // Update/add products to user's shopping cart
    @Headers("mo-token:true")
    @POST("v1/shopping_cart/{patient_id}/update")
    fun updateShoppingCart(
        @Path("patient_id")
        patientId: String,
        @Body
        request: UpdateShoppingCartRequest
    ): Call<ShoppingCart>

    // Delete user's shopping cart
    @Headers("mo-token:true")
    @DELETE("v1/shopping_cart/{patient_id}/delete")
    fun deleteShoppingCart(
        @Path("patient_id")
        patientId: String,
    ): Call<Unit>

    // Get user's save for later
    @Headers("mo-token:true")
    @GET("v1/shopping_cart/save_for_later/{patient_id}")
    fun getSaveForLater(
        @Path("patient_id")
        patientId: String
    ): Call<ShoppingCart>

    // Add products to user's save for later
    @Headers("mo-token:true")
    @POST("v1/shopping_cart/save_for_later/add/{patient_id}")
    fun addToSaveForLater(
        @Path("patient_id")
        patientId: String,
        @Body
        request: SaveForLaterRequest
    ): Call<ShoppingCart>

    // Remove products from user's save for later
    @Headers("mo-token:true")
    @PUT("v1/shopping_cart/save_for_later/remove/{patient_id}")
    fun removeFromSaveForLater(
        @Path("patient_id")
        patientId: String,
        @Body
        request: SaveForLaterRequest
    ): Call<ShoppingCart>

    // Estimate totals for user's shopping cart
    @Headers("mo-token:true")
    @POST("v1/shopping_cart/{patient_id}/estimate_totals")
    fun estimateTotals(
        @Path("patient_id")
        patientId: String,
        @Body
        request: EstimateTotalsRequest,
        @Query("pre_order_id")
        preOrderId: String?
    ): Call<EstimateTotalsResponse>

    // Create payment intent
    @Headers("mo-token:true")
    @POST("v1/shopping_cart/payment_intent")
    fun createCartPaymentIntent(
        @Body
        request: EstimateTotalsResponse
    ): Call<PaymentIntentResponse>

    // Create payment intent for Tallatro Order
    @Headers("mo-token:true")
    @POST("orders/{order_id}/create-payment-intent")
    fun createOrderPaymentIntent(
        @Path("order_id")
        orderId: String,
        @Body
        request: CreatePaymentIntentRequest
    ): Call<CreatePaymentIntentResponse>

    // Process payment intent for Tallatro Order
    @Headers("mo-token:true")
    @POST("orders/{order_id}/process-payment-intent")
    fun processPaymentIntent(
        @Path("order_id")
        orderId: String,
        @Body
        request: CompletePaymentIntentRequest
    ): Call<CreatePaymentIntentResponse>

    /**
     * Posts the checkout for an order; with Call<Unit> no response body is read into a model.
     */
    @Headers("mo-token:true")
    @POST("orders/{order_id}/checkout")
    fun checkoutOrder(
        @Path("order_id")
        orderId: String,
        @Body
        request: CompleteTallatroCheckoutRequest
    ): Call<Unit>

    @Headers("mo-token:true")
    @PATCH("patient/{patient_id}/orders/{order_id}/quantity")
    fun updateOrderQuantity(
        @Path("patient_id")
        patientId: String,
        @Path("order_id")
        orderId: String?,
        @Body
        request: List<AddToCartRequest>
    ): Call<List<CartModResponse>>

    /**
     * Changes the shipping method for an order and returns estimated totals as a list; as with
     * updateOrderQuantity, a null orderId fails when the request is created.
     */
    @Headers("mo-token:true")
    @PATCH("patient/{patient_id}/orders/{order_id}/shipping-method")
    fun updateShippingMethod(
        @Path("patient_id")
        patientId: String,
        @Path("order_id")
        orderId: String?,
        @Body
        request: UpdateShippingAndEstimateTotalsRequest
    ): Call<List<UpdateShippingAndEstimateTotalsResponse>>

    /**
     * Both path ids are nullable, and either being null fails when Retrofit builds the request.
     * Sends a list of OTC cart updates and gets back a single CartModResponse, unlike
     * updateOrderQuantity, which returns a list.
     */
    @Headers("mo-token:true")
    @PATCH("patient/{patient_id}/order/{order_id}/otc-cart")
    fun updateOtcCart(
        @Path("patient_id")
        patientId: String?,
        @Path("order_id")
        orderId: String?,
        @Body request: List<UpdateOtcCartRequest>
    ): Call<CartModResponse>

    /**
     * The only endpoint with a second header, TallatroHttpInternalCacheEnable, whose value is sent
     * unchanged. A null sku or vendorId makes Retrofit leave that query parameter out rather than
     * send an empty value.
     */
    @Suppress("SpellCheckingInspection")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,FiveMinutes")
    @GET("v1/vendorCatalogs/product/details")
    fun getProductDetails(
        @Query("sku")
        sku: String?,
        @Query("vendor_id")
        vendorId: String?
    ): Call<Product>
}
