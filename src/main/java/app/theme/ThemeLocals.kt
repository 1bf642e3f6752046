package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/** The default theme, whose colors and text styles the locals hold until a screen provides others. */
private val defaultTheme: AppTheme by lazy { BrandedTheme() }

/** The colors by role of the theme in force. */
val LocalAppColors: ProvidableCompositionLocal<AppColorRoles> =
    staticCompositionLocalOf { AppColorRoles(defaultTheme.colorSchemeLight) }

/** The same colors in the packed form (AppColors) that compiled screens read through the composer. */
val LocalAppColorValues: ProvidableCompositionLocal<AppColors> =
    staticCompositionLocalOf { AppColors(AppColorRoles(defaultTheme.colorSchemeLight)) }

/** The text styles by role of the theme in force. */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> =
    staticCompositionLocalOf { AppTypography(defaultTheme.typography.defaultEmphasisBranded) }

/** The colors (its light scheme, as [AppTheme.colors]) and text styles of [theme], as a theme wrapper provides them. */
fun themeValues(theme: AppTheme): Array<ProvidedValue<*>> = arrayOf(LocalAppColors provides AppColorRoles(theme.colorSchemeLight),
    LocalAppColorValues provides theme.colors, LocalAppTypography provides AppTypography(theme.typography.defaultEmphasisBranded))

/** LocalAppColorValues under the names compiled screens use. */
object ColorLocals {
    @JvmField val LocalColors = app.theme.LocalAppColorValues
    @JvmField val localColors = app.theme.LocalAppColorValues
}

/** The color locals under the names their callers use: keys read through the composer give the packed form. */
object AppColorsKey {
    @JvmField val key = app.theme.LocalAppColorValues
    @JvmField val local = app.theme.LocalAppColorValues
    @JvmField val LOCAL = app.theme.LocalAppColorValues
    @JvmField val LocalAppColors = app.theme.LocalAppColors
    @JvmField val LocalColors = app.theme.LocalAppColors
    val current: AppColorRoles get() = app.theme.LocalAppColors.current
}

/** LocalAppTypography under the names its callers use. */
object TypographyLocals {
    @JvmField val LocalTypography = app.theme.LocalAppTypography
    @JvmField val localTypography = app.theme.LocalAppTypography
    @JvmField val local = app.theme.LocalAppTypography
    @JvmField val typography = app.theme.LocalAppTypography
}

/** LocalAppTypography under the names its callers use. */
object AppThemeKey {
    @JvmField val key = app.theme.LocalAppTypography
    @JvmField val local = app.theme.LocalAppTypography
    @JvmField val localTypography = app.theme.LocalAppTypography
    @JvmField val LocalAppTypography = app.theme.LocalAppTypography
    @JvmField val LocalTypography = app.theme.LocalAppTypography
    @JvmField val LocalTheme = app.theme.LocalAppTypography
    val current: AppTypography get() = app.theme.LocalAppTypography.current
}
