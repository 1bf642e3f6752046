// Stand-in for Stripe Android's StripeIntent model: the states of a payment or setup intent.
package com.stripe.android.model

interface StripeIntent {
    val clientSecret: String?
    val status: Status?

    enum class Status(val code: String) {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        override fun toString() = code

        companion object {
            /** The status's companion under its minified field name, as compiled when-tables (`app.flow2.StatusMappings`) read it. */
            @JvmField val b = Fa.f_2()
        }
    }
}
