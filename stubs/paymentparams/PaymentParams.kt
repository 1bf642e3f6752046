// Stands in for Stripe Android's payment request parameters (create/update payment method, confirm payment/setup intent, source) under the names of paymentparams.
package paymentparams

/** Parameters that create a payment method of type [code]. */
class PaymentMethodCreateParams(val code: String?, private val productUsage: Set<String> = emptySet()) {
    fun productUsageTokens(): Set<String> = productUsage
}

/** Parameters that update a payment method. */
class PaymentMethodUpdateParams(val productUsageTokens: Set<String> = emptySet())

/** The parameters of a source, by its [type]. */
class SourceParams(val type: String)

/** Confirms a payment intent with a new payment method or a source. */
class ConfirmPaymentParams(val createParams: PaymentMethodCreateParams?, val sourceParams: SourceParams?)

/** Confirms a setup intent with a new payment method. */
class ConfirmSetupParams(val createParams: PaymentMethodCreateParams?)
