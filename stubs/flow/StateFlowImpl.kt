// Stands in for kotlinx.coroutines' StateFlowImpl under the name flow.StateFlowImpl that compiled click handlers cast to: it is
// Gd.StateFlowImpl, under a second name because Java can't see a typealias.
package flow

class StateFlowImpl<T>(initial: T) : Gd.StateFlowImpl<T>(initial)
