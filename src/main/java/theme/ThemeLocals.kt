package theme

/** The theme locals under the names these screens read them by: the app's text styles by role. */
object ThemeLocals {
    @JvmField val LocalAppTheme = app.theme.LocalAppTypography
}
