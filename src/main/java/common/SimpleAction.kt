package common

/** A kind-numbered constant action: [app.sheet.ui.DefaultValueProvider] under the name the main activity's routes use. */
typealias SimpleAction = app.sheet.ui.DefaultValueProvider
