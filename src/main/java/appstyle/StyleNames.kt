package appstyle

/** The app's theme colors, text styles and their locals (app.theme) under the names the cart screens import. */
typealias AppColors = app.theme.AppColors
typealias AppTypography = app.theme.AppTypography
typealias ColorLocals = app.theme.ColorLocals
typealias TypographyLocals = app.theme.TypographyLocals
