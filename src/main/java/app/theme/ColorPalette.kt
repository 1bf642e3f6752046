/*
 * Holds the app's fixed colors as read-only values on one Kotlin object, which is created on first
 * access, so every reader shares the same Color instances. Each literal goes to Compose's
 * Color(Long), which reads it as 0xAARRGGBB; every entry here starts with FF, so all of them are
 * fully opaque.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The app's named colors, from which the color schemes and the branded themes are built. */
object ColorPalette {
    val navy = Color(0xFF0B3C5D)
    val green = Color(0xFF2E9E6A)
    val lightGreen = Color(0xFFDFF3E9)
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    val nearBlack = Color(0xFF1C1F24)
    val grey100 = Color(0xFFF4F5F7)
    val grey300 = Color(0xFFD0D4DA)
    val grey500 = Color(0xFF8A929C)
    val grey700 = Color(0xFF4B5460)
    val grey900 = Color(0xFF23272D)
    val red = Color(0xFFD32F2F)
    val redDark = Color(0xFFEF9A9A)
    val bannerYellow = Color(0xFFFFF4CC)
    val bannerMessageYellow = Color(0xFFFFE8A3)

    /**
     * The vision test group pairs each fill color with an Outline entry of the same name stem,
     * plus one background and on-background pair.
     */
    val visionTestBackground = Color(0xFF101820)
    val visionTestOnBackground = Color(0xFFFFFFFF)
    val visionTestOrange = Color(0xFFFF8A3D)
    val visionTestOrangeOutline = Color(0xFFC75B12)
    val visionTestYellow = Color(0xFFFFD54F)
    val visionTestYellowOutline = Color(0xFFC8A415)
    val visionTestBlue = Color(0xFF4FA3FF)
    val visionTestBlueOutline = Color(0xFF1F6FC4)

    /**
     * Themes one, two and six each define primary, secondary and background colors, each with an
     * on-partner; themes three, four and five have no secondary entries here.
     */
    val themeOnePrimary = Color(0xFF6A1B9A)
    val themeOneOnPrimary = Color(0xFFFFFFFF)
    val themeOneSecondary = Color(0xFFAB47BC)
    val themeOneOnSecondary = Color(0xFFFFFFFF)
    val themeOneBackground = Color(0xFFF8F1FB)
    val themeOneOnBackground = Color(0xFF1D1020)

    val themeTwoPrimary = Color(0xFF00695C)
    val themeTwoOnPrimary = Color(0xFFFFFFFF)
    val themeTwoSecondary = Color(0xFF26A69A)
    val themeTwoOnSecondary = Color(0xFF00201C)
    val themeTwoBackground = Color(0xFFF0F8F7)
    val themeTwoOnBackground = Color(0xFF0F1E1C)

    val themeThreePrimary = Color(0xFFC62828)
    val themeThreeOnPrimary = Color(0xFFFFFFFF)
    val themeThreeBackground = Color(0xFFFFF5F5)
    val themeThreeOnBackground = Color(0xFF2B1212)

    val themeFourPrimary = Color(0xFF1565C0)
    val themeFourOnPrimary = Color(0xFFFFFFFF)
    val themeFourBackground = Color(0xFFF2F7FD)
    val themeFourOnBackground = Color(0xFF0E1A2B)

    val themeFivePrimary = Color(0xFFEF6C00)
    val themeFiveOnPrimary = Color(0xFFFFFFFF)
    val themeFiveBackground = Color(0xFFFFF8F0)
    val themeFiveOnBackground = Color(0xFF2A1A0A)

    /**
     * Theme six closes the palette and keeps the same six-entry layout as themes one and two.
     */
    val themeSixPrimary = Color(0xFF37474F)
    val themeSixOnPrimary = Color(0xFFFFFFFF)
    val themeSixSecondary = Color(0xFF78909C)
    val themeSixOnSecondary = Color(0xFF0E1417)
    val themeSixBackground = Color(0xFFF5F7F8)
    val themeSixOnBackground = Color(0xFF151A1D)
}
