/*
 * Holds the settings of a revealable item and builds its anchored drag state from them. There is a
 * Default anchor at 0, plus a positive anchor for StartToEnd and a negative anchor for EndToStart,
 * both at maxRevealDp converted through density.a0. The drag state is built once, in init, so
 * changing directions or density requires a new instance.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.I_2
import androidx.compose.foundation.gestures.w_2

class RevealState(
    val maxRevealDp: T0.f_2,
    val directions: Set<RevealDirection>,
    val density: T0.c_2
) {
    /**
     * Every instance starts at Default, so this value is the same across all states and adds no
     * distinction in equals.
     */
    val initialValue = RevealValue.Default

    val anchoredDraggableState: w_2

    init {
        val anchorsConfig = a4.e_2(7)
        // Anchors are added in order. With both directions the keys are Default, FullyRevealedEnd
        // and FullyRevealedStart; if a0 turns maxRevealDp into 80, the positions are 0, 80 and
        // -80.
        anchorsConfig.d(RevealValue.Default, 0.0f)
        if (directions.contains(RevealDirection.StartToEnd)) {
            anchorsConfig.d(RevealValue.FullyRevealedEnd, density.a0(maxRevealDp))
        }
        if (directions.contains(RevealDirection.EndToStart)) {
            anchorsConfig.d(RevealValue.FullyRevealedStart, -density.a0(maxRevealDp))
        }
        val keys = anchorsConfig.a as ArrayList<*>
        val positions = anchorsConfig.b as FloatArray
        // only the first keys.size positions are in use
        anchoredDraggableState = w_2(initialValue, I_2(keys, positions.copyOfRange(0, keys.size)))
    }

    /**
     * Equality and the hash leave out anchoredDraggableState, so two instances with the same
     * settings compare equal even when their drag positions differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RevealState) {
            return false
        }
        if (maxRevealDp != other.maxRevealDp) {
            return false
        }
        if (directions != other.directions) {
            return false
        }
        if (density != other.density) {
            return false
        }
        return initialValue == other.initialValue
    }

    override fun hashCode(): Int {
        // Combines the four fields with the usual multiplier of 31, taken in the same order that
        // equals compares them.
        var result = maxRevealDp.hashCode() * 31
        result = (directions.hashCode() + result) * 31
        result = (density.hashCode() + result) * 31
        return initialValue.hashCode() + result
    }

    override fun toString(): String {
        return "RevealState(maxRevealDp=$maxRevealDp, directions=$directions, density=$density, initialValue=$initialValue)"
    }
}
