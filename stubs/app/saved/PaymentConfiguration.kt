// Stands in for Stripe's PaymentConfiguration under its minified name app.saved.PaymentConfiguration.
package app.saved

typealias PaymentConfiguration = com.stripe.android.PaymentConfiguration
