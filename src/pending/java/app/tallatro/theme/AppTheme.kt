package app.tallatro.theme

/** The app's colour theme, [theme.AppTheme], under the name the ECP logo emitter imports. */
typealias AppTheme = theme.AppTheme
