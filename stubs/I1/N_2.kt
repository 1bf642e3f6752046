// Stands in for a sheet state store under its minified names (I1): the store (N_2) whose state source (h) gives the current
// state (w), the hidden state (Z_2), and e, which marks the store's sheet dismissed or not.
package I1

import kotlinx.coroutines.flow.MutableStateFlow

open class N_2 {
    /** The state source. */
    class Source(initial: Any?) {
        @JvmField val state = MutableStateFlow(initial)
        fun w(): Any? = state.value
    }

    @JvmField val h = Source(null)
    @JvmField var dismissed: Boolean = false

    companion object {
        @JvmStatic fun e(store: N_2, dismissed: Boolean) {
            store.dismissed = dismissed
        }
    }
}

/** The hidden state. */
object Z_2
