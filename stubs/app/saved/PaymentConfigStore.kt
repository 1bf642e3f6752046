// Stands in for Stripe's PaymentConfiguration store (minified as app.saved.PaymentConfigStore): the preferences the configuration is kept in (a, its minified name).
package app.saved

import android.content.Context
import android.content.SharedPreferences

class PaymentConfigStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(com.stripe.android.PaymentConfiguration.PREFS_NAME, Context.MODE_PRIVATE)
    val a: SharedPreferences get() = preferences
}
