// Stands in for the payment SDK's configuration under the name its dependency graph uses.
package payments

typealias PaymentConfiguration = com.stripe.android.PaymentConfiguration
