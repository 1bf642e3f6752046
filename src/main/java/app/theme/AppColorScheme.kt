/*
 * Holds one complete set of app colours: the Material ColorScheme plus named colours for text,
 * fields, menus, dialogs, banners and the vision test screens. Most fields must be passed in, a
 * few fixed colours have defaults, and shimmerBase exposes loadingColor in packed form.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Because this is a data class, copy() lets a caller swap one field while every other colour stays
 * as it was in the source scheme, as ThemeSelector does with material.
 */
data class AppColorScheme(
    val primaryCore: Color,
    val primaryGreen:Color,
    val primaryLightGreen:Color,
    val dashButton:Color,
    val backgroundGrey: Color,
    val copyright: Color,
    val dialogBackgroundColor: Color,
    val disabledColor: Color,
    val dividerColor: Color,
    val fieldBorderColor: Color,
    val fieldErrorColor: Color,
    val loadingColor: Color,
    val menuItemColor: Color,
    val menuItemSelectedColor: Color,
    val material: ColorScheme,

    val textColor: Color,
    val textInputHintColor: Color,

    val visionTestBackground: Color,
    val visionTestOnBackground: Color,
    val visionTestOrange: Color,
    val visionTestOrangeOutline: Color,
    val visionTestYellow: Color,
    val visionTestYellowOutline: Color,
    val visionTestBlue: Color,
    val visionTestBlueOutline: Color,

    val whiteTextColor: Color = Color(0xFFFFFFFF),
    val lightPurple: Color = Color(0x40F0E6EA),
    val darkPurple: Color = Color(0xCC61108F),
    val secondaryGreen: Color = Color(0xFF4FBD9B),
    val mainGrey: Color = Color(0xFF4B5460),
    val lightGrey: Color = Color(0xFFE0E0E0),
    val p7BannerInfoBgYellow: Color,
    val p7BannerInfoBgMessageYellow: Color,
) {
    /** The loading colour, packed, under the name the shimmer placeholders read it by. */
    val shimmerBase: Long get() = loadingColor.j()
}
