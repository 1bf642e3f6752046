package state

/** The return flow's state (app.tallatro.state.ReturnsState) under the name the return screens' content reads it by. */
typealias OrderFlowState = app.tallatro.state.ReturnsState
