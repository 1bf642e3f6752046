/*
 * One function object that has three behaviors, selected by index0. Indices 0 and 1 answer whether
 * a given direction is missing from state.directions. Any other index packs the current value read
 * from state.anchoredDraggableState into a T0.j_2.
 */
package app.ui.compose

import kotlin.math.roundToInt

class RevealPredicate(
    val state: RevealState,
    val index0: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(index0) {
            0 -> {
                // The Float argument is only cast. The answer depends on the state alone, for
                // example true whenever directions lacks EndToStart.
                p1 as Float;
                !state.directions.contains(RevealDirection.EndToStart)
            }
            1 -> {
                p1 as Float;
                !state.directions.contains(RevealDirection.StartToEnd)
            }

            else -> {
                // horizontal offset taken from the current drag position
                p1 as T0.c_2
                val x = state.anchoredDraggableState.e().roundToInt()
                // The rounded x goes into the high 32 bits and 0 into the low 32 bits. For
                // example, 12.6 rounds to 13, giving 13 shl 32.
                T0.j_2((x.toLong() shl 32) or (0L and 0xffffffffL))
            }
        }
    }
}
