// Stands in for the payment sheet's view models under their minified names (rb): the complete flow's (W_2) and the
// custom flow's options sheet (N1_2, whose T tells whether the processing overlay shows and H takes its events).
package rb

import kotlinx.coroutines.flow.MutableStateFlow

open class W_2(config: Ob.c_2.Config, providedValue: Any?) : Ob.c_2(config, providedValue)

open class N1_2(config: Ob.c_2.Config, providedValue: Any?) : Ob.c_2(config, providedValue) {
    @JvmField val T = MutableStateFlow(false)

    /** The sheet's events (H): d hands one on as the latest. */
    @JvmField val H = Events()

    class Events {
        @JvmField val a = MutableStateFlow<Any?>(null)

        fun d(event: Any?) {
            a.value = event
        }
    }
}
