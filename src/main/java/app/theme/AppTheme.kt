package app.theme

import app.typography.LazyViewModelDelegate

/** A theme of the app: its light and dark color schemes and its text styles. */
interface AppTheme {
    val colorSchemeLight: AppColorScheme
    val colorSchemeDark: AppColorScheme
    val typography: LazyViewModelDelegate

    /** The colors by role of the light scheme, in the packed form that compiled screens read off the theme. */
    val colors: AppColors get() = AppColors(AppColorRoles(colorSchemeLight))

    /** The Material color scheme (light) and typography of the theme. */
    val material: AppThemeValues.Material get() = AppThemeValues.Material(colorSchemeLight.material, typography.material)

    /** The Material values under the name compiled screens read them by. */
    val values: AppThemeValues.Material get() = material

    /** The Material values under the name the cart screens read them by. */
    val materialTheme: AppThemeValues.Material get() = material

    /** The packed colors under the name compiled screens read them by. */
    val palette: AppColors get() = colors

    companion object {
        /** The text styles of the theme in force. */
        val typography: LazyViewModelDelegate @androidx.compose.runtime.Composable get() = app.flow4.ThemeLocal.local.current.typography
    }
}

/** The theme under the names compiled screens cast it to. */
typealias ThemeHolder = AppTheme
typealias ThemeColors = AppTheme
