// Stands in for the payment sheet's form arguments (minified as app.billing.BillingDetailsHolder): billing-details settings and the default billing details.
package app.billing

class BillingDetailsHolder(val configuration: Configuration, val billingDetails: BillingDetails?) {
    /** attachDefaults: whether the default billing details prefill the form. */
    class Configuration(val attachDefaults: Boolean)

    class BillingDetails(
        val name: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val address: Address? = null,
    )

    class Address(
        val line1: String? = null,
        val line2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null,
        val country: String? = null,
    )
}
