// Stands in for the payment library's PaymentConfiguration under its minified name lb.f_2: the publishable key and connected account.
package lb

data class f_2(@JvmField val publishableKey: String, @JvmField val stripeAccountId: String? = null)
