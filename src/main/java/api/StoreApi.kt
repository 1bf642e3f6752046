package api

import app.api.ShoppingCartApi
import app.api.call
import app.api.toApiReplyAndLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.TallatroRootApi
import com.velrevex.tallatro.model.network.model.EstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.store.AddToCartRequest
import com.velrevex.tallatro.model.network.model.store.CompletePaymentIntentRequest
import com.velrevex.tallatro.model.network.model.store.CompleteTallatroCheckoutRequest
import com.velrevex.tallatro.model.network.model.store.CreatePaymentIntentRequest
import com.velrevex.tallatro.model.network.model.store.SaveForLaterRequest
import com.velrevex.tallatro.model.network.model.store.UpdateOtcCartRequest
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsRequest
import com.velrevex.tallatro.model.network.model.store.UpdateShoppingCartRequest
import errors.DefaultErrorMapper
import retrofit2.Call

/**
 * The cart's cloud calls (ShoppingCartApi): the marketplace cart and save-for-later list by the
 * patient's token on Core2, and the contact-lens order's quantities, shipping, OTC lines and payment
 * on the default root. Each call runs once through the retry executor and comes back as an
 * ApiReply; nothing is thrown.
 */
class StoreApi(val httpClientManager: HttpClientManager) {

    fun getProductDetail(sku: String?, vendorId: String?) = run(TallatroRootApi.Core2) { it.getProductDetails(sku, vendorId) }

    fun getShoppingCart(patientId: String) = CartReply(run(TallatroRootApi.Core2) { it.getShoppingCart(patientId, true) })

    fun updateShoppingCart(patientId: String, request: UpdateShoppingCartRequest) =
        CartReply(run(TallatroRootApi.Core2) { it.updateShoppingCart(patientId, request) })

    fun deleteShoppingCart(patientId: String) = run(TallatroRootApi.Core2) { it.deleteShoppingCart(patientId) }

    fun getSaveForLater(patientId: String) = CartReply(run(TallatroRootApi.Core2) { it.getSaveForLater(patientId) })

    fun saveForLater(patientId: String, request: SaveForLaterRequest) = CartReply(run(TallatroRootApi.Core2) { it.addToSaveForLater(patientId, request) })

    fun deleteSaveForLater(patientId: String, request: SaveForLaterRequest) =
        CartReply(run(TallatroRootApi.Core2) { it.removeFromSaveForLater(patientId, request) })

    fun estimateTotals(patientId: String, request: EstimateTotalsRequest, preOrderId: String?) =
        run(TallatroRootApi.Core2) { it.estimateTotals(patientId, request, preOrderId) }

    /** The cart's payment intent for an estimate of its totals; the estimate is sent as it is. */
    fun createPaymentIntent(estimate: EstimateTotalsResponse) = run(TallatroRootApi.Core2) { it.createCartPaymentIntent(estimate) }

    fun addToCart(patientId: String, orderId: String?, requests: List<AddToCartRequest>) =
        run(TallatroRootApi.Core) { it.updateOrderQuantity(patientId, orderId, requests) }

    fun updateShippingAndEstimateTotals(patientId: String, orderId: String?, request: UpdateShippingAndEstimateTotalsRequest) =
        run(TallatroRootApi.Core) { it.updateShippingMethod(patientId, orderId, request) }

    fun updateOtcCart(patientId: String?, orderId: String?, request: List<UpdateOtcCartRequest>) =
        run(TallatroRootApi.Core) { it.updateOtcCart(patientId, orderId, request) }

    fun createPaymentIntent(orderId: String, request: CreatePaymentIntentRequest) =
        run(TallatroRootApi.Core) { it.createOrderPaymentIntent(orderId, request) }

    fun completePaymentIntent(orderId: String, request: CompletePaymentIntentRequest) =
        run(TallatroRootApi.Core) { it.processPaymentIntent(orderId, request) }

    /** Checks the order out once its payment is complete. */
    fun finalizePaymentIntent(orderId: String) = run(TallatroRootApi.Core) { it.checkoutOrder(orderId, CompleteTallatroCheckoutRequest()) }

    private fun <T> run(rootApi: TallatroRootApi, request: (ShoppingCartApi) -> Call<T>): ApiReply<T> =
        try {
            val locator = ApiConfigResolver(httpClientManager, rootApi)
            val policy = DefaultErrorMapper()
            val api = httpClientManager.getRetrofit(locator.config).create(ShoppingCartApi::class.java)
            call(locator, policy, { request(api) }) { request(api).request() }.toApiReplyAndLog(locator, policy, emptyList())
        } catch (e: Exception) {
            ApiReply.Error<T>(ApiErrorType.Other(e)).also { httpClientManager.logger.log(it.toAnalyticEvent(classNameOf())) }
        }
}

/**
 * A cart or save-for-later call's reply as the cart implementation takes it on: a success value goes
 * through [toApiReply]'s step, whose reply is the answer; any other state keeps its kind.
 */
class CartReply<T>(private val reply: ApiReply<T>) {
    fun <R> toApiReply(transform: (T) -> ApiReply<R>): ApiReply<R> =
        if (reply is ApiReply.OnSuccessNext) transform(reply.value) else reply.toApiReply<R>()
}
