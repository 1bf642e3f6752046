// Stands in for kotlinx.coroutines' StateFlowImpl (minified as app.flow3.MutableStateFlow): a state flow that compiled
// callers cast to and set through updateState.
package app.flow3

open class MutableStateFlow<T>(initial: T) :
    FlowPublisher<T>, kotlinx.coroutines.flow.MutableStateFlow<T> by kotlinx.coroutines.flow.MutableStateFlow(initial) {
    /** Sets [newState] unless an [expectedState] is given and the current value is another one. */
    fun updateState(expectedState: Any?, newState: T): Boolean {
        if (expectedState != null && value != expectedState) return false
        value = newState
        return true
    }
}
