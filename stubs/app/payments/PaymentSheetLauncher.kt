// Stands in for Stripe's payment sheet under the names the app's pay jobs use: the launcher is the PaymentSheet, its configuration PaymentSheet.Configuration.
package app.payments

typealias PaymentSheetLauncher = com.stripe.android.paymentsheet.PaymentSheet

typealias PaymentSheetConfiguration = com.stripe.android.paymentsheet.PaymentSheet.Configuration
