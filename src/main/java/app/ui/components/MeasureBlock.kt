/*
 * Captures a helper, a list of measurables and a measurable-to-placeable map, and when invoked
 * with a scope forwards all three to helper.e, so that layout call can be handed on as a function
 * value.
 */
package app.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.s0_2
import androidx.constraintlayout.compose.l_2

class MeasureBlock(
    private val helper: l_2,
    private val constraints: List<Measurable>,
    private val placeables: LinkedHashMap<Measurable, Placeable>,
    private val index: Int,
) : (s0_2) -> Unit {
    override fun invoke(scope: s0_2) {
        // Every variant lays out the same way.
        when (index) {
            0 -> helper.e(scope, constraints, placeables)
            1 -> helper.e(scope, constraints, placeables)
            else -> helper.e(scope, constraints, placeables)
        }
    }
}
