package app.actions

/** The patient Rx list's add button (kind 27: a new Rx is shown for editing, and the add screen's view logged) under the name the list's content builds it by. */
typealias PairedAction = app.dispatch2.ActionDispatcher
