// Stand-in for Stripe Android's PaymentConfiguration: the publishable key (and connected account)
// that the app set, kept in memory and in the preferences Stripe keeps it in; a and c are the minified names of
// publishableKey and instance that compiled callers use.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(
    val publishableKey: String,
    val stripeAccountId: String? = null,
) {
    val a: String get() = publishableKey

    override fun toString() = "PaymentConfiguration(publishableKey=$publishableKey, stripeAccountId=$stripeAccountId)"

    companion object {
        const val PREFS_NAME = "PaymentConfiguration"

        @JvmStatic
        var instance: PaymentConfiguration? = null

        var c: PaymentConfiguration?
            get() = instance
            set(value) {
                instance = value
            }

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            instance = PaymentConfiguration(publishableKey, stripeAccountId)
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("key_publishable_key", publishableKey)
                .putString("key_account_id", stripeAccountId)
                .apply()
        }

        /** The configuration set by [init], else the one kept in preferences. */
        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration = instance
            ?: context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).let { prefs ->
                prefs.getString("key_publishable_key", null)?.let {
                    PaymentConfiguration(it, prefs.getString("key_account_id", null)).also { loaded -> instance = loaded }
                }
            }
            ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
    }
}
