// Stands in for the payment form's holder of the selection details it started from (a state the form interactor reads).
package handlers

import kotlinx.coroutines.flow.MutableStateFlow

class SelectionHolder(initial: Any?) {
    val state = MutableStateFlow(initial)
}
