/*
 * Either appends its argument to the receiver ItemVector (kind 0) or, for any other kind, reads
 * the argument as an IME action and acts on the Y_2 receiver. Actions 6 and 5 pass 1 and 2 to h on
 * the focus local read from the node, and action 7 calls a on the result of D0().
 */
package app.ui.lambda

import androidx.compose.foundation.text.input.internal.Y_2
import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.platform.o0_2
import collections.ItemVector
import input.ImeActionValue
import node.NodeLocals

/**
 * Function reference that either adds an item to a vector or handles an IME action
 * by moving focus or hiding the keyboard.
 */
class FocusKeyHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (receiver as ItemVector).add(p1 as TrackedItem)
                return Unit
            }
            else -> {
                val action = (p1 as ImeActionValue).value
                val field = receiver as Y_2
                // Checked in the order 6, 5, 7; an action matching none does nothing and the call
                // still returns Unit.
                if (ImeActionValue.matches(action, 6)) {
                    (NodeLocals.readLocal(field, m0_2.i) as androidx.compose.ui.focus.m_2).h(1)
                } else if (ImeActionValue.matches(action, 5)) {
                    (NodeLocals.readLocal(field, m0_2.i) as androidx.compose.ui.focus.m_2).h(2)
                } else if (ImeActionValue.matches(action, 7)) {
                    (field.D0() as o0_2).a()
                }
                return Unit
            }
        }
    }
}
