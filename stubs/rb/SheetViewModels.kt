// Stands in for the payment sheet's view models under their minified names (rb): the complete flow's (W_2) and the
// custom flow's options sheet (N1_2, whose T tells whether the processing overlay shows and H takes its events, and which starts a
// wallet's checkout).
package rb

import kotlinx.coroutines.flow.MutableStateFlow

abstract class W_2(config: Ob.c_2.Config, providedValue: Any?) : Ob.c_2(config, providedValue)

abstract class N1_2(config: Ob.c_2.Config, providedValue: Any?) : Ob.c_2(config, providedValue) {
    @JvmField val T = MutableStateFlow(false)

    /** The sheet's events (H): d hands one on as the latest. */
    @JvmField val H = Events()

    /** The Google Pay launcher's configuration (N). */
    @JvmField var N: Any? = null

    /** The wallet whose checkout was started last (checkoutWithGooglePay / checkoutWithLink). */
    @JvmField val checkoutWallet = MutableStateFlow<String?>(null)

    /** The sheet's arguments (z): its configuration (b), whose Google Pay settings (c) give the button type (f), the configuration's q. */
    val z: Args get() = Args(Settings((a.q as? z0)?.let { GooglePay(it) }))

    fun checkoutWithGooglePay() {
        checkoutWallet.value = "google_pay"
    }

    fun checkoutWithLink() {
        checkoutWallet.value = "link"
    }

    class Args(@JvmField val b: Settings)

    class Settings(@JvmField val c: GooglePay?)

    class GooglePay(@JvmField val f: z0?)

    class Events {
        @JvmField val a = MutableStateFlow<Any?>(null)

        fun d(event: Any?) {
            a.value = event
        }
    }
}
