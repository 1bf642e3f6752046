/*
 * Declares the Retrofit endpoints for a patient's order history, new returns and two order supply
 * lookups. Each method returns an unexecuted Call that OrderRepository or another caller runs.
 * Every method carries the mo-token:true header.
 */
package app.api

import com.velrevex.tallatro.model.network.model.OrderMaxSupplyResponse
import com.velrevex.tallatro.model.network.model.OrderMonthSupplyResponse
import com.velrevex.tallatro.model.store.NewReturnResponse
import com.velrevex.tallatro.model.store.OrderHistoryResponse
import com.velrevex.tallatro.model.store.ReturnRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {
    /**
     * The patient id fills the {patient_id} segment, so "p1" requests v1/orders/history/p1.
     */
    @GET("v1/orders/history/{patient_id}")
    @Headers("mo-token:true")
    fun getOrderHistory(@Path("patient_id") str: String): Call<OrderHistoryResponse>

    /**
     * Sends the ReturnRequest as the request body, serialized by the converter of the Retrofit
     * instance that created this interface.
     */
    @Headers("mo-token:true")
    @POST("v1/orders/returns/{patient_id}/new")
    fun newReturn(
        @Path("patient_id") str: String,
        @Body returnRequest: ReturnRequest,
    ): Call<NewReturnResponse>

    /** OrderApi2.getPriceRangeBreakdown's endpoint, which FetchOrderWithEcpId calls under this name. */
    @Headers("mo-token:true")
    @GET("patient/ecp/{ecpId}/product-pack-group/{orderId}/price-range-breakdown")
    fun getOrderByEcp(@Path("ecpId") ecpId: String, @Path("orderId") orderId: String): Call<OrderMonthSupplyResponse>

    /** OrderApi2.getMaxSupply's endpoint, which FetchOrderWithUserId calls under this name. */
    @Headers("mo-token:true")
    @GET("patient/{userTallatroId}/orders/{orderId}/max-supply")
    fun getOrderByUser(@Path("userTallatroId") userTallatroId: String, @Path("orderId") orderId: String): Call<OrderMaxSupplyResponse>
}
