// Stands in for compiled Compose helpers that callers reach under the name paymentsheet.compose.ComposeHelpers (node updates of the runtime).
package paymentsheet.compose

import androidx.compose.runtime.Composer

object ComposeHelpers {
    /** Updater.set: hands [value] to [block] with the node being built. */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = X.b_2.C(composer, value, block)

    /** invalidApplier: a node was started under a composer with no applier. */
    @JvmStatic
    fun invalidApplier() = X.b_2.v()
}
