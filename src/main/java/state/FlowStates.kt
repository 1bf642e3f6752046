package state

/** collectAsState under the name these screens import from `state`. */
typealias FlowStates = flows.FlowStates
