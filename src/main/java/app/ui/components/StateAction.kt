package app.ui.components

import androidx.compose.runtime.MutableState

/** The click of a two-way toggle: kind 3 turns [state] on, any other kind turns it off. */
class StateAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : rd.a_2<Any?> {
    override fun invoke(): Any? {
        state.value = kind == 3
        return Unit
    }
}
