package app.api

import com.velrevex.tallatro.model.store.NewReturnResponse
import com.velrevex.tallatro.model.store.OrderHistoryResponse
import com.velrevex.tallatro.model.store.ReturnRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls carry the static "mo-token:true" header and put the patient id into the path.
 */
interface OrderApi {
    @GET("v1/orders/history/{patient_id}")
    @Headers("mo-token:true")
    fun getOrderHistory(@Path("patient_id") str: String): Call<OrderHistoryResponse>

    @Headers("mo-token:true")
    @POST("v1/orders/returns/{patient_id}/new")
    fun newReturn(
        @Path("patient_id") str: String,
        @Body returnRequest: ReturnRequest,
    ): Call<NewReturnResponse>
}
