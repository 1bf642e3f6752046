package app.theme

import app.typography.LazyViewModelDelegate

/** A theme of the app: its light and dark color schemes and its text styles. */
interface AppTheme {
    val colorSchemeLight: AppColorScheme
    val colorSchemeDark: AppColorScheme
    val typography: LazyViewModelDelegate

    /** The colors by role of the light scheme, as screens read them off the theme. */
    val colors: AppColorRoles get() = AppColorRoles(colorSchemeLight)
}
