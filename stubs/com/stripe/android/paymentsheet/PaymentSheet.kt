// Stand-in for Stripe Android's PaymentSheet: it takes no card, so presenting a payment intent never pays it: a
// well-formed payment-intent client secret closes the sheet as canceled (or with the result a test set), any other
// fails; the result goes to the callback the sheet was built with.
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

class PaymentSheet internal constructor(private val callback: PaymentSheetResultCallback) {
    /** The sheet's settings in the library's constructor order; the stand-in reads none of them but the merchant name. */
    data class Configuration @JvmOverloads constructor(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val googlePay: Any? = null,
        val primaryButtonColor: android.content.res.ColorStateList? = null,
        val defaultBillingDetails: Any? = null,
        val shippingDetails: Any? = null,
        val allowsDelayedPaymentMethods: Boolean = false,
        val allowsPaymentMethodsRequiringShippingAddress: Boolean = false,
        val appearance: Any? = null,
        val primaryButtonLabel: String? = null,
        val billingDetailsCollectionConfiguration: Any? = null,
        val preferredNetworks: List<*> = emptyList<Any>(),
        val allowsRemovalOfLastSavedPaymentMethod: Boolean = true,
        val paymentMethodOrder: List<*> = emptyList<Any>(),
        val externalPaymentMethods: List<*> = emptyList<Any>(),
        val paymentMethodLayout: Any? = null,
        val cardBrandAcceptance: Any? = null,
        val customPaymentMethods: List<*> = emptyList<Any>(),
        val link: Any? = null,
        val walletButtons: Any? = null,
        val shopPayConfiguration: Any? = null,
        val googlePlacesApiKey: String? = null,
        val termsDisplay: Map<*, *> = emptyMap<Any, Any>(),
    )

    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    class Builder(private val resultCallback: PaymentSheetResultCallback) {
        fun build(): PaymentSheet = PaymentSheet(resultCallback)
    }

    @JvmOverloads
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        // The stand-in takes no card, so a well-formed intent is left unpaid: the sheet closes as canceled, unless a
        // test has set the one result the next sheet reports.
        val preset = nextResult
        nextResult = null
        val result = if (preset != null && CLIENT_SECRET.matches(paymentIntentClientSecret.trim())) {
            preset
        } else if (CLIENT_SECRET.matches(paymentIntentClientSecret.trim())) {
            PaymentSheetResult.Canceled
        } else {
            PaymentSheetResult.Failed(
                IllegalArgumentException("Invalid Payment Intent client secret: $paymentIntentClientSecret")
            )
        }
        callback.onPaymentSheetResult(result)
    }

    /** [presentWithPaymentIntent] under the name the app's launcher calls it by. */
    fun present(paymentIntentClientSecret: String, configuration: Configuration? = null) =
        presentWithPaymentIntent(paymentIntentClientSecret, configuration)

    companion object {
        private val CLIENT_SECRET = Regex("^pi_[^_]+_secret_[^_]+$")

        /** Set by a test only (the app never sets it): the result the next sheet presented with a well-formed intent reports. */
        @Volatile @JvmStatic var nextResult: PaymentSheetResult? = null
    }
}
