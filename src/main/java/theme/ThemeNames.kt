package theme

/** The app's theme (app.theme) under the names these screens import from `theme`. */
typealias BrandedTheme = app.theme.BrandedTheme
typealias AppColors = app.theme.AppColors
typealias AppColorsKey = app.theme.AppColorsKey
typealias AppThemeKey = app.theme.AppThemeKey
typealias AppTypography = app.theme.AppTypography
typealias AppTypography2 = app.theme.AppTypography
typealias ColorsLocal = app.palette.ColorsLocal
typealias TypographyLocal = app.palette.TypographyLocal
val LocalAppColors = app.theme.LocalAppColors
val LocalAppTypography = app.theme.LocalAppTypography

/** The theme locals under the names the compiled screens read them by: colors in the packed form, text styles. */
object AppLocals {
    @JvmField val colors = app.theme.LocalAppColorValues
    @JvmField val COLORS = app.theme.LocalAppColorValues
    @JvmField val LOCAL_COLORS = app.theme.LocalAppColorValues
    @JvmField val LocalAppColors = app.theme.LocalAppColorValues
    @JvmField val TYPOGRAPHY = app.theme.LocalAppTypography
}
typealias AppTheme = app.theme.AppTheme
typealias MarloTheme = app.theme.BrandedTheme
typealias AppThemes = app.flow4.ThemeLocal
typealias ThemeAccessor = app.flow4.ThemeLocal

/** The app theme in force, read through the composer. */
fun currentAppTheme(composer: Any): Any? = app.flow4.ThemeLocal.current(composer)
