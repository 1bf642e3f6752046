package api

import app.api.OrderApi2
import app.api.call
import app.api.toApiReplyAndLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import errors.DefaultErrorMapper
import retrofit2.Call

/**
 * The contact-lens order calls the cart builds its order from (OrderApi2): the order itself, the
 * patient's maximum supply per pack group, and the ECP's month-supply prices. Each runs once
 * through the retry executor and comes back as an ApiReply; nothing is thrown.
 */
class OrderApi(val httpClientManager: HttpClientManager) {

    fun getOrder(orderId: String?) = run { it.getOrder(orderId) }

    fun getMaxSupply(patientId: String, orderId: String) = run { it.getMaxSupply(patientId, orderId) }

    fun getMonthSupply(ecpId: String, orderId: String) = run { it.getPriceRangeBreakdown(ecpId, orderId) }

    private fun <T> run(request: (OrderApi2) -> Call<T>): ApiReply<T> =
        try {
            val locator = ApiConfigResolver(httpClientManager)
            val policy = DefaultErrorMapper()
            val api = httpClientManager.getRetrofit(locator.config).create(OrderApi2::class.java)
            call(locator, policy, { request(api) }) { request(api).request() }.toApiReplyAndLog(locator, policy, emptyList())
        } catch (e: Exception) {
            ApiReply.Error<T>(ApiErrorType.Other(e)).also { httpClientManager.logger.log(it.toAnalyticEvent(classNameOf())) }
        }
}
