/*
 * Declares Retrofit endpoints for a patient's orders, ecp-otc products, ECP product packs, and
 * supply and link lookups. Each method only builds a Call, which the caller must then execute or
 * enqueue. Every method sends mo-token:true. Only getOtcProducts, getEcpProductPacks and getOrder
 * add TallatroHttpInternalCacheEnable with private,FiveMinutes.
 */
package app.api

import com.velrevex.tallatro.model.network.model.EcpProductPack
import com.velrevex.tallatro.model.network.model.TallatroOrder
import com.velrevex.tallatro.model.network.model.Order
import com.velrevex.tallatro.model.network.model.OrderLinkResponse
import com.velrevex.tallatro.model.network.model.OrderMaxSupplyResponse
import com.velrevex.tallatro.model.network.model.OrderMonthSupplyResponse
import com.velrevex.tallatro.model.network.model.OtcProductsResponse
import com.velrevex.tallatro.model.network.model.ReorderRebateRequest
import com.velrevex.tallatro.model.network.model.ReorderRebateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST

interface OrderApi2 {
    @GET("patient/{userTallatroId}/ecp-otc-products")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,FiveMinutes")
    fun getOtcProducts(@Path("userTallatroId") userTallatroId: String): Call<OtcProductsResponse>

    @GET("ecp/{ecpId}/product-packs")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,FiveMinutes")
    fun getEcpProductPacks(@Path("ecpId") ecpId: String):
            Call<List<EcpProductPack>>

    @Headers("mo-token:true")
    @POST("patient-app/{userTallatroId}/otc-eligibility?checkForPromotion=true")
    fun submitOtcEligibility(
        @Path("userTallatroId") userTallatroId: String?,
        @Body otcSkus: List<String>
    ): Call<String>

    @Headers("mo-token:true")
    @GET("patient/{userTallatroId}/orders")
    fun getOrders(@Path("userTallatroId") userTallatroId: String): Call<List<TallatroOrder>>

    /**
     * Retrofit matches parameters by their annotations, not by position, so putting the body
     * before the two path values does not change the URL.
     */
    @Headers("mo-token:true")
    @POST("patient/{userTallatroId}/orders/{orderId}/reorder")
    fun reorderOrder(
        @Body reorderRebateRequest: ReorderRebateRequest,
        @Path("userTallatroId") userTallatroId: String?,
        @Path("orderId") orderId: String
    ): Call<ReorderRebateResponse>

    /**
     * Only the order id is in the path, so this fetches an order without the patient id that
     * getOrders uses, and its reply may come from the five-minute cache header.
     */
    @GET("patient/order/{orderId}")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,FiveMinutes")
    fun getOrder(@Path("orderId") orderId: String?): Call<Order>

    @Headers("mo-token:true")
    @GET("patient/ecp/{ecpId}/product-pack-group/{orderId}/price-range-breakdown")
    fun getPriceRangeBreakdown(
        @Path("ecpId") ecpId: String,
        @Path("orderId") orderId: String
    ): Call<OrderMonthSupplyResponse>

    @Headers("mo-token:true")
    @GET("patient/{userTallatroId}/link-sent-order")
    fun getLinkSentOrder(@Path("userTallatroId") userTallatroId: String?):
            Call<OrderLinkResponse>

    @Headers("mo-token:true")
    @GET("patient/{userTallatroId}/link-sent-reorder")
    fun getLinkSentReorder(@Path("userTallatroId") userTallatroId: String?):
            Call<OrderLinkResponse>

    @Headers("mo-token:true")
    @GET("patient/{userTallatroId}/orders/{orderId}/max-supply")
    fun getMaxSupply(
        @Path("userTallatroId") userTallatroId: String,
        @Path("orderId") orderId: String
    ): Call<OrderMaxSupplyResponse>
}
