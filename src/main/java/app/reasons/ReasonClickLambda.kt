package app.reasons

import app.orders.ReturnReason

/** A click on a return reason's row (kind 0) or its radio button (kind 1): hands the reason to onSelect. */
class ReasonClickLambda(private val onSelect: Function1<*, *>, private val reason: ReturnReason, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (onSelect as Function1<Any?, Any?>).invoke(reason)
        return Unit
    }
}
