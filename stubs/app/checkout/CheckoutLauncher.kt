// Stands in for Stripe's PaymentSheet under the name app.checkout.CheckoutLauncher; see com.stripe.android.paymentsheet.PaymentSheet.
package app.checkout

typealias CheckoutLauncher = com.stripe.android.paymentsheet.PaymentSheet
