/*
 * Wraps a fixed helper and an index as a one-argument function object, so the call
 * n_2.b.a(receiver, helper) can be passed around and run later for any receiver.
 */
package app.ui.components

import F0.z_2
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.n_2

/**
 * index is read only by the when in invoke, and helper is passed unchanged to every call.
 */
class ConstraintDecorBlock(
    private val helper: l_2,
    private val index: Int,
) : (z_2) -> Unit {
    override fun invoke(receiver: z_2) {
        // Every variant stores the helper the same way.
        when (index) {
            0 -> n_2.b.a(receiver, helper)
            1 -> n_2.b.a(receiver, helper)
            else -> n_2.b.a(receiver, helper)
        }
    }
}
