package state

/** The main view model's states (the drawer, dialogs, top bar ...) under the name the cart's screens cast them to. */
typealias MainStates = app.tallatro.state.TallatroCoreStates
