/*
 * Declares three Retrofit shipping endpoints: options quoted for a shopping cart, options for an
 * existing order, and a PUT that sets an order's shipping. All three send mo-token:true, and none
 * sets a cache header. ShippingService is the class that executes these Calls.
 */
package app.api

import com.velrevex.tallatro.model.network.model.PatientShippingAddySave
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.AddShippingToOrderRequest
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST

interface ShippingApi {
    /**
     * The patient's address is sent as the POST body and may be null.
     */
    @Headers("mo-token:true")
    @POST("v1/shopping_cart/{patient_id}/shipping_options")
    fun getShippingOptions(
        @Path("patient_id") patientId: String,
        @Body patientShippingAddySave: PatientShippingAddySave?,
    ): Call<ShippingOptionsNovusResponse>

    /**
     * The reply is typed Call<Unit>, so a success carries no payload for the caller.
     */
    @Headers("mo-token:true")
    @PUT("patient/{patient_id}/orders/{order_id}/shipping")
    fun addShippingToOrder(
        @Path("patient_id") patientId: String,
        @Path("order_id") orderId: String,
        @Body addShippingToOrderRequest: AddShippingToOrderRequest?
    ): Call<Unit>

    @Headers("mo-token:true")
    @GET("patient/{patient_id}/orders/{order_id}/shipping-options")
    fun getOrderShippingOptions(
        @Path("patient_id") patientId: String,
        @Path("order_id") orderId: String
    ): Call<List<ShippingOptionsResponse>>
}
