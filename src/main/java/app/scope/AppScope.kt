package app.scope

/** The app's coroutine scope (app.coroutine.AppScope) under the name the face screens import. */
typealias AppScope = app.coroutine.AppScope
