/*
 * Adapts a (PaymentAnalyticsEvent) -> Unit lambda to the argument-less EventListener. Each onEvent
 * call passes the lambda one fixed event, and the lambda is also the FunctionAdapter delegate.
 */
package app.ui.callbacks

import app.listeners.EventListener
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlin.jvm.internal.FunctionAdapter

class FunctionEventAdapter(val function: (PaymentAnalyticsEvent) -> Unit) : EventListener, FunctionAdapter {
    
    // Always reports the same analytics event.
    override fun onEvent() {
        function.invoke(PaymentAnalyticsEvent.CardMetadataExpectedExtraDigitsButUserEntered16ThenSwitchedFields)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    
    override fun equals(other: Any?): Boolean {
        if (other !is EventListener) return false
        if (other !is FunctionAdapter) return false
        // Equality follows the wrapped lambda, as hashCode does, for any EventListener adapter.
        return function == other.functionDelegate
    }

    
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
