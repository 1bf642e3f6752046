// Stands in for a compiled lambda setting a dialog flag (bankaccount.StateToggleLambda): id 6 opens, id 7 closes.
package bankaccount

import androidx.compose.runtime.MutableState

class StateToggleLambda(val state: MutableState<Any?>, val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = id == 6
        return Unit
    }
}
