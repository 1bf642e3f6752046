/*
 * Wraps a no-argument lambda as an ActionListener whose onAction runs it. The lambda is also the
 * FunctionAdapter delegate, and equality and hashing both follow it.
 */
package app.ui.callbacks

import app.listeners.ActionListener
import kotlin.jvm.internal.FunctionAdapter

class RunnableAdapter(val action: () -> Unit) : ActionListener, FunctionAdapter {
    
    override fun onAction() {
        action()
    }

    override fun getFunctionDelegate(): Function<*> {
        return action
    }

    
    override fun equals(other: Any?): Boolean {
        if (other !is ActionListener) return false
        if (other !is FunctionAdapter) return false
        return action == other.functionDelegate
    }

    
    override fun hashCode(): Int {
        return action.hashCode()
    }
}
