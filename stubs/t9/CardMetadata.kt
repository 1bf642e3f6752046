// Stands in for the card metadata's minified repository parts (t9): a source of account ranges by BIN (g_2), the factory
// that builds the repository (p_2: its context d, analytics reporter a and work context b), the remote source (u_2) and
// the repository that asks the local, remote and static sources in turn (o_2).
package t9

interface g_2 {
    fun a(bin: String): Any?
}

class p_2(
    @JvmField val d: android.content.Context,
    @JvmField val a: (com.stripe.android.networking.PaymentAnalyticsEvent, String) -> Unit,
    @JvmField val b: Any?,
)

class u_2(
    @JvmField val analyticsExecutor: Any?,
    @JvmField val requestOptions: M9.j_2,
    @JvmField val store: Z1.d_2,
    @JvmField val requestFactory: M9.p_2,
    @JvmField val eventReporter: Any?,
) : g_2 {
    override fun a(bin: String): Any? = store.a[bin]
}

class o_2(private val local: g_2, private val remote: g_2, private val static: g_2, private val store: Z1.d_2) {
    fun a(bin: String): Any? = local.a(bin) ?: remote.a(bin)?.also { store.a[bin] = it } ?: static.a(bin)
}
