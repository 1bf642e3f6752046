package theme

/** The theme locals under the names these screens read them by: the app's text styles by role. */
object ThemeLocals {
    @JvmField val LocalAppTheme = app.theme.LocalAppTypography

    /** The app theme in force (app.flow4.ThemeLocal). */
    @JvmField val LocalTheme = app.flow4.ThemeLocal.local

    /** The theme in force as appTheme() gives it, read through the composer. */
    @JvmStatic fun current(composer: Any): app.theme.AppThemeValues {
        val impl = composer as androidx.compose.runtime.ComposerImpl
        return app.theme.AppThemeValues(impl.k(app.theme.LocalAppColors), impl.k(app.theme.LocalAppTypography))
    }
}
