// Stands in for the payment library's analytics parts under their minified names (Ma): the request executor (a0_2: its
// context, publishable key provider and work context) and the card metadata event reporter (b_2).
package Ma

class a0_2(@JvmField val a: android.content.Context, @JvmField val b: () -> Any?, @JvmField val c: Any?)

class b_2(
    @JvmField val a: android.content.Context,
    @JvmField val b: String,
    @JvmField val c: (com.stripe.android.networking.PaymentAnalyticsEvent, String) -> Unit,
)
