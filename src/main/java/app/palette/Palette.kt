package app.palette

/** The app theme's packed colors and text styles (app.theme) under the names the face screens import. */
typealias AppColors = app.theme.AppColors
typealias AppTypography = app.theme.AppTypography

/** The theme's color local, read through the composer in the packed form. */
object ColorsLocal {
    @JvmField val LOCAL = app.theme.LocalAppColorValues
}

/** The theme's text-style local. */
object TypographyLocal {
    @JvmField val LOCAL = app.theme.LocalAppTypography
}
