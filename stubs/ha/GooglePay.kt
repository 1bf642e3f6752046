// Stands in for the payment library's Google Pay repository under its minified names (ha): the environment it runs in (h_2) and the
// repository (e_2) with what it was configured with.
package ha

import android.content.Context

enum class h_2 { Production, Test }

class e_2(
    @JvmField val context: Context,
    @JvmField val environment: h_2,
    @JvmField val billingAddressParameters: q9.f_2,
    @JvmField val existingPaymentMethodRequired: Boolean,
    @JvmField val allowCreditCards: Boolean,
    @JvmField val paymentConfiguration: lb.f_2,
    @JvmField val logger: E9.d_2,
)
