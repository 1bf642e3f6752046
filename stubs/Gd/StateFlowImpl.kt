// Stands in for kotlinx.coroutines' StateFlowImpl under its minified package Gd: the same state flow as app.flow3.MutableStateFlow
// (flow.StateFlowImpl, the name other compiled callers cast to, is this class).
package Gd

open class StateFlowImpl<T>(initial: T) : app.flow3.MutableStateFlow<T>(initial)
