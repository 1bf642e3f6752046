// Stands in for Financial Connections' sheet configuration under its minified name X9.f_2: client secret, publishable key, account.
package X9

data class f_2(val clientSecret: String, val publishableKey: String, val stripeAccountId: String?)
