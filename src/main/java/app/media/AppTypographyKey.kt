package app.media

/** LocalAppTypography (app.theme) under the name these screens use. */
typealias AppTypographyKey = app.theme.AppThemeKey
