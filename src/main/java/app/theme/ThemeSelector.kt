/*
 * Turns a theme name into a BrandedTheme. Each of the six known names starts from the default
 * light scheme and replaces only a few Material colour roles with that theme's ColorPalette
 * entries before wrapping the result in a ThemeConfig. A null, "default" or unrecognised name gets
 * a plain BrandedTheme with both default schemes.
 */
package app.theme

import app.util.LocaleUtils

/**
 * Define qué tema usar según el nombre de tema recibido.
 * Para un valor nulo o desconocido, devuelve el tema por defecto.
 */
object ThemeSelector {

    /**
     * Matching ignores case: the name is first lowercased under LocaleUtils.localeDefault, so
     * "Theme_One" becomes "theme_one" and takes the first branch, while a null name stays null and
     * falls to else.
     */
    fun themeFor(themeName: String?): BrandedTheme = when (themeName?.lowercase(LocaleUtils.localeDefault)) {
        "theme_one" -> {
            // Both copies change only the fields named here: the AppColorScheme copy keeps every
            // app-specific colour of the default light scheme, and the ColorScheme copy keeps
            // every Material role not listed, such as surface and error.
            val lightScheme = AppColorSchemes.lightColorScheme.copy(
                material = AppColorSchemes.lightColorScheme.material.copy(
                    primary = ColorPalette.themeOnePrimary,
                    onPrimary = ColorPalette.themeOneOnPrimary,
                    secondary = ColorPalette.themeOneSecondary,
                    onSecondary = ColorPalette.themeOneOnSecondary,
                    background = ColorPalette.themeOneBackground,
                    onBackground = ColorPalette.themeOneOnBackground,
                )
            )
            // ThemeConfig receives only the light scheme, and the declared return type means it is
            // a BrandedTheme.
            ThemeConfig(colorScheme = lightScheme)
        }
        "theme_two" -> {
            val lightScheme = AppColorSchemes.lightColorScheme.copy(
                material = AppColorSchemes.lightColorScheme.material.copy(
                    primary = ColorPalette.themeTwoPrimary,
                    onPrimary = ColorPalette.themeTwoOnPrimary,
                    secondary = ColorPalette.themeTwoSecondary,
                    onSecondary = ColorPalette.themeTwoOnSecondary,
                    background = ColorPalette.themeTwoBackground,
                    onBackground = ColorPalette.themeTwoOnBackground,
                )
            )
            ThemeConfig(colorScheme = lightScheme)
        }
        "theme_three" -> {
            // Themes three, four and five set no secondary or onSecondary, so those roles stay as
            // they are in the default light scheme; only themes one, two and six override them.
            val lightScheme = AppColorSchemes.lightColorScheme.copy(
                material = AppColorSchemes.lightColorScheme.material.copy(
                    primary = ColorPalette.themeThreePrimary,
                    onPrimary = ColorPalette.themeThreeOnPrimary,
                    background = ColorPalette.themeThreeBackground,
                    onBackground = ColorPalette.themeThreeOnBackground,
                )
            )
            ThemeConfig(colorScheme = lightScheme)
        }
        "theme_four" -> {
            val lightScheme = AppColorSchemes.lightColorScheme.copy(
                material = AppColorSchemes.lightColorScheme.material.copy(
                    primary = ColorPalette.themeFourPrimary,
                    onPrimary = ColorPalette.themeFourOnPrimary,
                    background = ColorPalette.themeFourBackground,
                    onBackground = ColorPalette.themeFourOnBackground,
                )
            )
            ThemeConfig(colorScheme = lightScheme)
        }
        "theme_five" -> {
            val lightScheme = AppColorSchemes.lightColorScheme.copy(
                material = AppColorSchemes.lightColorScheme.material.copy(
                    primary = ColorPalette.themeFivePrimary,
                    onPrimary = ColorPalette.themeFiveOnPrimary,
                    background = ColorPalette.themeFiveBackground,
                    onBackground = ColorPalette.themeFiveOnBackground,
                )
            )
            ThemeConfig(colorScheme = lightScheme)
        }
        "theme_six" -> {
            val lightScheme = AppColorSchemes.lightColorScheme.copy(
                material = AppColorSchemes.lightColorScheme.material.copy(
                    primary = ColorPalette.themeSixPrimary,
                    onPrimary = ColorPalette.themeSixOnPrimary,
                    secondary = ColorPalette.themeSixSecondary,
                    onSecondary = ColorPalette.themeSixOnSecondary,
                    background = ColorPalette.themeSixBackground,
                    onBackground = ColorPalette.themeSixOnBackground,
                )
            )
            ThemeConfig(colorScheme = lightScheme)
        }
        "default" -> BrandedTheme()
        else -> BrandedTheme()
    }
}
