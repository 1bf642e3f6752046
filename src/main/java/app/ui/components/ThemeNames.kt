package app.ui.components

/** The text-style locals (app.theme) under the name these screens use. */
typealias AppThemeKey = app.theme.AppThemeKey

/** The color locals (app.theme) under the name these screens use. */
typealias AppColorsKey = app.theme.AppColorsKey
