// Stands in for kotlinx.coroutines' StateFlowImpl under the name flow.StateFlowImpl that compiled click handlers cast to:
// the same state flow as app.flow3.MutableStateFlow (and Gd.StateFlowImpl).
package flow

class StateFlowImpl<T>(initial: T) : app.flow3.MutableStateFlow<T>(initial)
