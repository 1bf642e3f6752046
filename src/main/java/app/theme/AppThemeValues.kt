package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

/** The theme in force as screens read it through appTheme(): colors and text styles by role, and the Material values beneath them. */
class AppThemeValues(val colors: AppColorRoles, val typography: AppTypography) {
    /** The Material color scheme and typography of the theme. */
    class Material(val colorScheme: ColorScheme, val typography: Typography)

    val material = Material(colors.scheme, typography.material)
    val palette: Material get() = material
    val type: AppTypography get() = typography
}

/** The theme in force, from the theme locals. */
fun appTheme(): AppThemeValues = AppThemeValues(LocalAppColors.current, LocalAppTypography.current)
