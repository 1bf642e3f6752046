package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The app's theme locals and color set (app.theme) under the names these screens use. */
typealias AppColors = app.theme.AppColors
typealias AppColorsKey = app.theme.AppColorsKey
typealias AppThemeKey = app.theme.AppThemeKey
typealias AppTypography2 = app.theme.AppTypography
val LocalAppColors = app.theme.LocalAppColors
val LocalAppTypography = app.theme.LocalAppTypography

/** The theme in force (colors by role, text styles by group) under the name the sign-in screens read it by. */
object AppTheme {
    val colors: app.theme.AppColorRoles @androidx.compose.runtime.Composable get() = app.theme.LocalAppColors.current
    val typography: app.theme.AppTypography @androidx.compose.runtime.Composable get() = app.theme.LocalAppTypography.current
}

/** Fixed colors and text styles of the stock light theme. */
object Tallatro {
    val Ac: Color = app.theme.AppColorSchemes.lightColorScheme.primaryCore
    val AcOnColor: Color = app.theme.AppColorSchemes.lightColorScheme.whiteTextColor
    val CardBorder: Color = app.theme.AppColorSchemes.lightColorScheme.dividerColor

    object Typography {
        val Title: TextStyle = app.tokens.DefaultTextStyles.titleMedium
        val Badge: TextStyle = app.tokens.DefaultTextStyles.labelSmall
    }
}

/** The packed color local under the name the compiled sign-in screens use. */
object AppColorKey {
    @JvmField val localColors = app.theme.LocalAppColorValues
}
