// Stands in for Compose foundation's lazy layout measuring (minified lazy.layout): the item content factory (L_2), the measure scope
// over a subcompose scope (Q_2) and the measure policy that measures in it (P_2).
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.D0_2

/** LazyLayoutItemContentFactory. */
interface L_2

/** LazyLayoutMeasureScopeImpl: the items' content factory ([a]) and the subcompose scope it measures them in ([b]). */
class Q_2(@JvmField val a: L_2, @JvmField val b: D0_2)

/** The measure policy of a lazy layout: measures in [scope] under the packed constraints. */
fun interface P_2 {
    fun a(scope: Q_2, constraints: Long): Any?
}
