// Stands in for kotlinx.coroutines' channel internals under the names compiled callers give them in app.checkout3: the
// closed-channel marker, a channel's undelivered-element handler and callUndeliveredElement (the select is app.select.SelectRunner).
package app.checkout3

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/** The channel symbols: [CLOSED] marks a receive from a closed channel. */
object ChannelSymbols {
    @JvmField val CLOSED: Any = object {
        override fun toString() = "CLOSED"
    }
}

/** A buffered channel's handler for elements that are sent but never delivered. */
open class ElementChannel(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?)

/** callUndeliveredElement: hands [element] to [onUndeliveredElement]; a failure goes to the context's exception handler. */
object DispatchLambda {
    @JvmStatic
    fun dispatch(onUndeliveredElement: ((Any?) -> Unit)?, element: Any?, context: CoroutineContext) {
        if (onUndeliveredElement == null) return
        try {
            onUndeliveredElement(element)
        } catch (e: Throwable) {
            val handler = context[CoroutineExceptionHandler] ?: throw e
            handler.handleException(context, e)
        }
    }
}
