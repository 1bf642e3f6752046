package theme

/** The app's default theme (app.theme.BrandedTheme, the stock light/dark schemes) under the name the vision screens build with `AppThemeValues()`. */
typealias AppThemeValues = app.theme.BrandedTheme
