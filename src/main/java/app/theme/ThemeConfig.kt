package app.theme

/** A branded theme that brings its own light scheme; the dark scheme stays BrandedTheme's default. */
class ThemeConfig(colorScheme: AppColorScheme) : BrandedTheme(colorSchemeLight = colorScheme)
