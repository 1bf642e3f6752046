package app.design

/** The app theme's packed colors, text styles and their composition locals (app.theme) under the names the order screens import from here. */
typealias AppPalette = app.theme.AppColors
typealias AppTypography = app.theme.AppTypography
typealias TypographyLocals = app.theme.TypographyLocals

/** The theme's packed-color local. */
object PaletteLocals {
    @JvmField val local = app.theme.LocalAppColorValues
}
