// Stands in for Stripe's PaymentConfiguration (s_2) and its preferences store (r_2) under their minified names.
package q9

typealias s_2 = com.stripe.android.PaymentConfiguration

typealias r_2 = app.saved.PaymentConfigStore
