package app.config

/** The app reads Stripe's payment configuration (publishable key, account) under this name. */
typealias PaymentConfiguration = com.stripe.android.PaymentConfiguration
