// Stands in for kotlinx.coroutines' StateFlowImpl under its minified package Gd: the same state flow as app.flow3.MutableStateFlow.
package Gd

class StateFlowImpl<T>(initial: T) : app.flow3.MutableStateFlow<T>(initial)
