/*
 * Turns one AppColorScheme into a flat set of named colour roles, so a screen asks for a role such
 * as divider or error and gets the scheme slot behind it. Every role is read once in the
 * constructor, so an instance reflects the scheme it was built from, and switching between light
 * and dark needs a new instance. Many roles share one slot: accent, link, badge, selected and
 * timeline all read primaryCore, so changing that slot moves them all together. AppColors takes an
 * instance and packs these same roles into Long values.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colors that screens read by role, taken from the color scheme of the theme in force. */
class AppColorRoles(scheme: AppColorScheme) {
    /**
     * These five roles come from the Material ColorScheme inside the AppColorScheme, so they
     * follow whichever Material scheme AppColorSchemes built; for example, background is white in
     * the light scheme and black in the dark one.
     */
    val primary: Color = scheme.material.primary
    val secondary: Color = scheme.material.secondary
    val background: Color = scheme.material.background
    val onBackground: Color = scheme.material.onBackground
    val surface: Color = scheme.material.surface
    /**
     * Accent reads primaryCore, not material.primary. In the light scheme both are navy. In the
     * dark scheme the copy keeps primaryCore navy while material.primary becomes lightGreen, so
     * accent and primary differ there.
     */
    val accent: Color = scheme.primaryCore
    val onAccent: Color = scheme.whiteTextColor
    val link: Color = scheme.primaryCore
    val divider: Color = scheme.dividerColor
    val cardDivider: Color = scheme.dividerColor
    val outline: Color = scheme.fieldBorderColor
    val border: Color = scheme.fieldBorderColor
    val cardBackground: Color = scheme.material.surface
    val cardColor: Color = scheme.material.surface
    val cardBorder: Color = scheme.dividerColor
    /**
     * Reads dialogBackgroundColor, which is white in the light scheme and grey900 in the dark one.
     */
    val sheetBackground: Color = scheme.dialogBackgroundColor
    val screenBackground: Color = scheme.backgroundGrey
    val overlay: Color = scheme.darkPurple
    val gradientStart: Color = scheme.lightPurple
    val textPrimary: Color = scheme.textColor
    val textSecondary: Color = scheme.mainGrey
    val secondaryText: Color = scheme.mainGrey
    val bodyText: Color = scheme.textColor
    val mutedText: Color = scheme.mainGrey
    val inactive: Color = scheme.disabledColor
    val neutral: Color = scheme.lightGrey
    val grey500: Color = scheme.mainGrey
    val blue700: Color = scheme.primaryCore
    val iconTint: Color = scheme.textColor
    val badge: Color = scheme.primaryCore
    val badgeBackground: Color = scheme.primaryCore
    val badgeContent: Color = scheme.whiteTextColor
    val alertTint: Color = scheme.fieldErrorColor
    val buttonContainer: Color = scheme.dashButton
    val buttonContentColor: Color = scheme.whiteTextColor
    val buttonText: Color = scheme.whiteTextColor
    val selected: Color = scheme.primaryCore
    val highlight: Color = scheme.primaryGreen
    val indicator: Color = scheme.dividerColor
    val selectedIndicator: Color = scheme.primaryCore
    val unselectedIndicator: Color = scheme.disabledColor
    val timeline: Color = scheme.primaryCore
    val stockLabelBackground: Color = scheme.backgroundGrey
    val stockLabelText: Color = scheme.textColor
    val inStock: Color = scheme.secondaryGreen
    val lowStock: Color = scheme.visionTestOrange
    val outOfStock: Color = scheme.fieldErrorColor
    val primaryStart: Color = scheme.dashButton
    val primaryEnd: Color = scheme.whiteTextColor
    val disabledEnd: Color = scheme.disabledColor
    val cardSurface: Color = scheme.material.surface
    val success: Color = scheme.secondaryGreen
    val onButton: Color = scheme.whiteTextColor
    val outlineText: Color = scheme.primaryCore
    /**
     * This property shares its name with the constructor parameter, but in every initializer here
     * `scheme` still means the AppColorScheme parameter, because constructor parameters shadow
     * member properties. That is why later lines such as `scheme.textColor` compile against
     * AppColorScheme rather than the Material ColorScheme.
     */
    val scheme: ColorScheme = scheme.material
    val primaryText: Color = scheme.textColor
    /** The text colours by role: the plain text colour, headings and secondary text. */
    val text: TextColors = TextColors(scheme.textColor, scheme.textColor, scheme.mainGrey)
    /**
     * Reads disabledColor, which is grey300 in the light scheme and grey700 in the dark one.
     */
    val disabledText: Color = scheme.disabledColor
    val error: Color = scheme.fieldErrorColor
    val buttonBackground: Color = scheme.dashButton
    val menuItem: Color = scheme.menuItemColor
    val menuItemSelected: Color = scheme.menuItemSelectedColor
    /**
     * The dark scheme does not override any vision test slot, so these roles are the same in both
     * themes.
     */
    val testBackground: Color = scheme.visionTestBackground
    val testText: Color = scheme.visionTestOnBackground
    val rangeBlue: Color = scheme.visionTestBlue
    val rangeYellow: Color = scheme.visionTestYellow
    val rangeDefault: Color = scheme.visionTestOrange
    val onOverlay: Color = scheme.whiteTextColor
    val resultBlue: Color = scheme.visionTestBlue
    val resultYellow: Color = scheme.visionTestYellow
    val resultOther: Color = scheme.visionTestOrange
    val orange: Color = scheme.visionTestOrange
    val orangeBorder: Color = scheme.visionTestOrangeOutline
    val blue: Color = scheme.visionTestBlue
    val blueBorder: Color = scheme.visionTestBlueOutline
    val yellow: Color = scheme.visionTestYellow
    val yellowBorder: Color = scheme.visionTestYellowOutline
    val dialogBackground: Color = scheme.dialogBackgroundColor
    val hint: Color = scheme.textInputHintColor
    val hintColor: Color = scheme.textInputHintColor
    val borderColor: Color = scheme.fieldBorderColor
    val linkColor: Color = scheme.primaryCore
    /**
     * The gradient ends on the Material background (white in light, black in dark), while
     * gradientStart reads lightPurple.
     */
    val gradientEnd: Color = scheme.material.background
    val trackColor: Color = scheme.dividerColor
    val label: Color = scheme.mainGrey
    val noteColor: Color = scheme.mainGrey
    val placeholder: Color = scheme.lightGrey
    val placeholderHighlight: Color = scheme.backgroundGrey
    val statusBackground: Color = scheme.backgroundGrey
    /**
     * The dark scheme leaves both banner yellows unchanged, so the info banner looks the same in
     * both themes.
     */
    val infoBackground: Color = scheme.p7BannerInfoBgMessageYellow
    val infoIconBackground: Color = scheme.p7BannerInfoBgYellow
    /** The brand's button colors and its secondary text. */
    val brand: Brand = Brand(scheme.dashButton, scheme.whiteTextColor, scheme.mainGrey)

    class Brand(val container: Color, val content: Color, val secondaryText: Color)

    class TextColors(val color: Color, val heading: Color, val secondary: Color)
    /** The same roles read as one group. */
    val palette: AppColorRoles get() = this
}
