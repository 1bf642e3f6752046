package callbacks

/** The vision results' primary button (app.dispatch2.ActionDispatcher, kind 6) under the name the results route builds it by. */
typealias PrimaryButtonAction = app.dispatch2.ActionDispatcher
