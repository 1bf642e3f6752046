/*
 * Wraps two order clients behind AccountManagementApi and turns each call's outcome into an
 * ApiReply. Order history and new returns go through the OrderRepository instance, whose response
 * is converted with toApiReply and an ErrorMapper.State chosen per call. The Tallatro order and
 * image calls return the OrderApiClient reply unchanged. Any exception from a client is caught,
 * wrapped in ApiReply.Error with ApiErrorType.Other, logged to analytics tagged with this class
 * name, and returned instead of thrown. Both clients are built from the same HttpClientManager.
 */
package app.auth

import com.velrevex.tallatro.model.network.model.TallatroOrder
import com.velrevex.tallatro.model.network.model.EcpProductPack

import analytics.AnalyticsLogger
import app.api.OrderApiClient
import app.api.OrderRepository
import app.auth2.classNameOf
import app.image.HttpClientManager
import com.velrevex.tallatro.model.api.AccountManagementApi
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.NewReturnResponse
import com.velrevex.tallatro.model.store.OrderResponse
import com.velrevex.tallatro.model.store.ReturnRequest
import mapping.ErrorMapper

class AccountManagementApiImpl(
    httpClientManager: HttpClientManager,
    private val logger: AnalyticsLogger,
) : AccountManagementApi {

    private val client = app.api.OrderRepository(httpClientManager)

    private val clientRToO = app.api.OrderApiClient(httpClientManager)

    override fun getOrderHistory(patientId: String): ApiReply<List<OrderResponse>> {
        return try {
            // Unlike newReturn, which passes BadRequest, this call hands NotFound to toApiReply.
            client.getOrderHistory(patientId).toApiReply(ErrorMapper.State.NotFound)
        } catch (ex: Exception) {
            val error = ApiReply.Error<List<OrderResponse>>(ApiErrorType.Other(ex))
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            error
        }
    }

    override fun newReturn(
        patientId: String,
        returnRequest: ReturnRequest,
    ): ApiReply<NewReturnResponse> {
        return try {
            client.createReturn(patientId,returnRequest).toApiReply(ErrorMapper.State.BadRequest)
        } catch (ex: Exception) {
            val error = ApiReply.Error<NewReturnResponse>(ApiErrorType.Other(ex))
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            error
        }
    }

    override fun getTallatroOrders(patientId: String): ApiReply<List<TallatroOrder>> {
        return try {
            // Errors carried inside the returned reply pass through without being logged here;
            // only thrown exceptions are logged.
            clientRToO.fetchUserCoupons(patientId)
        } catch (ex: Exception) {
            val error = ApiReply.Error<List<TallatroOrder>>(ApiErrorType.Other(ex))
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            error
        }
    }

    override fun getTallatroOrdersImages(ecpId: String): ApiReply<List<EcpProductPack>> {
        return try {
            clientRToO.fetchEcpDetails(ecpId)
        } catch (ex: Exception) {
            val error = ApiReply.Error<List<EcpProductPack>>(ApiErrorType.Other(ex))
            logger.log(error.toAnalyticEvent(classNameOf(this)))
            error
        }
    }


}
