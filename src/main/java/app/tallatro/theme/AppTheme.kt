package app.tallatro.theme

/** The app's colour theme, [app.theme.AppTheme], under the name the ECP logo emitter imports. */
typealias AppTheme = app.theme.AppTheme
