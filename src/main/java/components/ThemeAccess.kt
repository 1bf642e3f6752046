package components

/** The theme in force read through the composer (app.flow4.ThemeLocal) under the name the cart screens use. */
typealias ThemeAccess = app.flow4.ThemeLocal
