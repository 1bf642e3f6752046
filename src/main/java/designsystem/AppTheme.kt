package designsystem

/** The app theme (app.theme) under the name these screens use. */
typealias AppTheme = app.theme.AppTheme
