package actions

import app.state.ReturnScreenEvent

/** A return screen's button click: sends [onEvent] the event its [kind] names (18 help, 19 cancel, any other retry). */
class ClickAction(@JvmField val onEvent: Function1<*, *>, @JvmField val kind: Int) : rd.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val event = when (kind) {
            18 -> ReturnScreenEvent.OnHelpClick
            19 -> ReturnScreenEvent.OnCancelClick
            else -> ReturnScreenEvent.OnRetryClick
        }
        (onEvent as (Any?) -> Any?).invoke(event)
        return Unit
    }
}
