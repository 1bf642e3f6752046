/*
 * Holds the two AppColorScheme values the theme chooses between. The light scheme fills its slots
 * from ColorPalette and builds a Material light scheme inside it. The dark scheme is a copy of the
 * light one with only the grey surfaces, error, menu and text colours and the Material scheme
 * replaced. Any slot the copy does not name, such as primaryCore, dashButton, the green shades and
 * the vision test and banner colours, is therefore shared by both.
 */
package app.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The stock light and dark color schemes of the app. */
object AppColorSchemes {
    /**
     * Navy backs primaryCore, dashButton, loadingColor and the Material primary alike, so the
     * scheme's own brand slots and the Material roles agree in the light theme.
     */
    val lightColorScheme = AppColorScheme(
        primaryCore = ColorPalette.navy,
        primaryGreen = ColorPalette.green,
        primaryLightGreen = ColorPalette.lightGreen,
        dashButton = ColorPalette.navy,
        backgroundGrey = ColorPalette.grey100,
        copyright = ColorPalette.grey500,
        dialogBackgroundColor = ColorPalette.white,
        disabledColor = ColorPalette.grey300,
        dividerColor = ColorPalette.grey300,
        fieldBorderColor = ColorPalette.grey500,
        fieldErrorColor = ColorPalette.red,
        loadingColor = ColorPalette.navy,
        menuItemColor = ColorPalette.grey700,
        menuItemSelectedColor = ColorPalette.navy,
        material = lightColorScheme(
            primary = ColorPalette.navy,
            onPrimary = ColorPalette.white,
            secondary = ColorPalette.green,
            onSecondary = ColorPalette.white,
            background = ColorPalette.white,
            onBackground = ColorPalette.nearBlack,
            surface = ColorPalette.white,
            onSurface = ColorPalette.nearBlack,
            error = ColorPalette.red,
        ),
        textColor = ColorPalette.nearBlack,
        textInputHintColor = ColorPalette.grey500,
        visionTestBackground = ColorPalette.visionTestBackground,
        visionTestOnBackground = ColorPalette.visionTestOnBackground,
        visionTestOrange = ColorPalette.visionTestOrange,
        visionTestOrangeOutline = ColorPalette.visionTestOrangeOutline,
        visionTestYellow = ColorPalette.visionTestYellow,
        visionTestYellowOutline = ColorPalette.visionTestYellowOutline,
        visionTestBlue = ColorPalette.visionTestBlue,
        visionTestBlueOutline = ColorPalette.visionTestBlueOutline,
        p7BannerInfoBgYellow = ColorPalette.bannerYellow,
        p7BannerInfoBgMessageYellow = ColorPalette.bannerMessageYellow,
    )

    /**
     * This must stay declared below lightColorScheme: object properties initialise top to bottom,
     * and moving it above would read the light scheme before it is set. Only the named slots
     * change; for example, fieldErrorColor becomes redDark while loadingColor stays navy.
     */
    val darkColorScheme = lightColorScheme.copy(
        backgroundGrey = ColorPalette.grey900,
        dialogBackgroundColor = ColorPalette.grey900,
        disabledColor = ColorPalette.grey700,
        dividerColor = ColorPalette.grey700,
        fieldErrorColor = ColorPalette.redDark,
        menuItemColor = ColorPalette.grey300,
        menuItemSelectedColor = ColorPalette.white,
        material = darkColorScheme(
            primary = ColorPalette.lightGreen,
            onPrimary = ColorPalette.navy,
            secondary = ColorPalette.green,
            onSecondary = ColorPalette.black,
            background = ColorPalette.black,
            onBackground = ColorPalette.white,
            surface = ColorPalette.grey900,
            onSurface = ColorPalette.white,
            error = ColorPalette.redDark,
        ),
        textColor = ColorPalette.white,
        textInputHintColor = ColorPalette.grey300,
    )
}
