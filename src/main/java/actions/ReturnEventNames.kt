package actions

/*
 * The return steps' events and values under the names the first commit's app.cart.ui.ActionDispatcher (kinds 16-24) builds
 * them by: its kinds and value types are those the first commit's CartSectionLambda hands EventAction for each step.
 */
typealias ActionTarget = app.tallatro.state.ReturnItem
typealias ActionMode = app.tallatro.state.ShipmentOption
typealias ActionInput = app.tallatro.state.DropOffLocation
typealias TargetOpened = app.tallatro.state.OnStepperUpClick
typealias TargetChanged = app.tallatro.state.OnStepperDownClick
typealias ReasonSelected = app.tallatro.state.OnReasonClick
typealias PrimaryToggled = app.tallatro.state.OnHasPackageClick
typealias SecondaryToggled = app.tallatro.state.OnHasCaseClick
typealias ModeChanged = app.tallatro.state.OnShipmentOptionClick
typealias InputSubmitted = app.tallatro.state.OnDropOffLocationClick
typealias TargetSelected = app.tallatro.state.OnReturnItemClick
