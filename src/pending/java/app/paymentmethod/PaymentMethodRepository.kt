/*
 * Creates a payment method or a setup intent through PaymentApi. Each call parses one JSON string
 * into a params object that supplies separate params JSON and options JSON. Both calls build a
 * FlowEmitter from the client secret, the publishable key and the fixed value 4, and both pass the
 * same single-entry type list. runCatching returns any exception from parsing, from the API call
 * or from getOrThrow as a failed Result.
 */
package app.paymentmethod

import app.payments.core.FlowEmitter
import app.payments.model.PaymentMethodParams
import app.payments.model.ProductUiState
import app.payments.model.SetupIntentParams
import app.payments.model.SetupIntentResult
import app.payments.network.PaymentApi

class PaymentMethodRepository(
    private val api: PaymentApi
) {
    private companion object {
        /**
         * One list is shared by both requests, so changing it changes the types sent for payment
         * methods and setup intents alike.
         */
        val paymentMethodTypes = listOf("payment_method")
    }

    suspend fun createPaymentMethod(
        clientSecret: String,
        returnUrl: String,
        paymentMethodCreateParamsJson: String,
        publishableKey: String
    ): Result<ProductUiState> = runCatching {
        val params = PaymentMethodParams(paymentMethodCreateParamsJson)
        api.createPaymentMethod(
            params.paramsJson,
            params.optionsJson,
            returnUrl,
            FlowEmitter(clientSecret, publishableKey, 4),
            paymentMethodTypes,
        ).getOrThrow()
    }

    suspend fun createSetupIntent(
        clientSecret: String,
        returnUrl: String,
        paymentMethodCreateParamsJson: String,
        publishableKey: String
    ): Result<SetupIntentResult> = runCatching {
        val params = SetupIntentParams(paymentMethodCreateParamsJson)
        api.createSetupIntent(
            params.paramsJson,
            params.optionsJson,
            returnUrl,
            FlowEmitter(clientSecret, publishableKey, 4),
            paymentMethodTypes
        ).getOrThrow()
    }
}
