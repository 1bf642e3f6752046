package viewmodel

/** The main screen's view model over [app.tallatro.state.MainStates], [app.tallatro.state.MainViewModel2], under the name the activity imports. */
typealias MainViewModel = app.tallatro.state.MainViewModel2
