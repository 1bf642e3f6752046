/*
 * Wraps an (AddressKind) -> Unit lambda as a ConsumerListener. onValue forwards its argument to
 * the lambda, and the same lambda is the FunctionAdapter delegate.
 */
package app.ui.callbacks

import app.listeners.ConsumerListener
import app.payment.AddressKind
import kotlin.jvm.internal.FunctionAdapter

class FunctionConsumerAdapter(val function: (AddressKind) -> Unit) : ConsumerListener, FunctionAdapter {
    
    override fun onValue(h: AddressKind) {
        function.invoke(h)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    
    override fun equals(other: Any?): Boolean {
        if (other !is ConsumerListener) return false
        if (other !is FunctionAdapter) return false
        // An adapter that wraps an equal lambda compares equal, which matches hashCode.
        return function == other.functionDelegate
    }

    
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
