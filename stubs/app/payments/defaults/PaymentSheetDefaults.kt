// Stands in for Stripe's payment sheet configuration defaults: nothing prefilled, no appearance or wallet settings, empty lists.
package app.payments.defaults

object PaymentSheetDefaults {
    val billingDetails: Any? = null
    val appearance: Any? = null
    val billingDetailsCollection: Any? = null
    val preferredNetworks: List<Any> = emptyList()
    val paymentMethodOrder: List<String> = emptyList()
    val externalPaymentMethods: List<String> = emptyList()
    val paymentMethodLayout: Any? = null
    val cardBrandAcceptance: Any? = null
    val customPaymentMethods: List<Any> = emptyList()
    val link: Any? = null
    val walletButtons: Any? = null
}
