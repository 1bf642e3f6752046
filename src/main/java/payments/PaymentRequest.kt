package payments

/** The checkout's payment option under the name the Java list rows and click callbacks use; app.nav.screens.PaymentRequest is one. */
open class PaymentRequest
