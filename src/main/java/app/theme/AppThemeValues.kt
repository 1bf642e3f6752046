package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The theme in force as screens read it through appTheme(): colors by role, text styles, and the Material values beneath them. */
class AppThemeValues(val colors: AppColorRoles, appTypography: AppTypography) {
    /** The Material color scheme and typography of the theme. */
    class Material(val colorScheme: ColorScheme, val typography: Typography)

    /** The text styles as appTheme() gives them: the Material typography and single styles for headlines, display text and buttons. */
    class TextStyles(val material: Typography) {
        val headline: TextStyle = material.headlineMedium
        val display: TextStyle = material.displayMedium
        val button: TextStyle = material.labelLarge
    }

    val typography = TextStyles(appTypography.material)
    val material = Material(colors.scheme, typography.material)
    val palette: Material get() = material
    val type: TextStyles get() = typography
}

/** The theme in force, from the theme locals. */
@Composable
fun appTheme(): AppThemeValues = AppThemeValues(LocalAppColors.current, LocalAppTypography.current)
