package flow

/** The return flow's steps (app.orders.ReturnStep) under the name the return screens' content dispatches on by ordinal. */
typealias FlowStep = app.orders.ReturnStep
