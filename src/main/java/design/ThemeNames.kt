package design

/** The app theme's typography, colours and their composition locals (app.theme) under the names screens import from here. */
typealias DesignTypography = app.theme.AppTypography
typealias AppTypography = app.theme.AppTypography
typealias DesignColors = app.theme.AppColors
typealias AppColors = app.theme.AppColors
typealias TypographyLocals = app.theme.TypographyLocals
typealias LocalTypography = app.theme.TypographyLocals
typealias ColorLocals = app.theme.ColorLocals
typealias LocalColors = app.theme.AppColorsKey
/** The theme in force as appTheme() gives it (colors by role, Material values). */
typealias ThemeValues = app.theme.AppThemeValues
