/*
 * Checks ThemeSelector.themeFor against the stock light and dark schemes. Branded names swap only
 * some Material roles of the light scheme, while null or unmatched names give the plain theme.
 * AppTheme is composed directly, and its content lambda captures composition-local values into
 * local vars for the asserts.
 */
package app.theme

import app.font.FontStyleValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ThemeSelectorTest {
    /**
     * The baseline that the branded schemes are compared with.
     */
    private val stock = AppColorSchemes.lightColorScheme

    @Test
    fun brandedThemeNameIgnoresCaseAndChangesOnlyItsMaterialRoles() {
        // Mixed case on purpose: the name still selects theme one.
        val scheme = ThemeSelector.themeFor("Theme_One").colorSchemeLight
        assertEquals(ColorPalette.themeOnePrimary, scheme.material.primary)
        assertEquals(ColorPalette.themeOneSecondary, scheme.material.secondary)
        assertEquals(ColorPalette.themeOneBackground, scheme.material.background)
        // Roles outside the branded set keep their stock values.
        assertEquals(stock.primaryCore, scheme.primaryCore)
        assertEquals(stock.material.surface, scheme.material.surface)
    }

    @Test
    fun themeThreeKeepsTheStockSecondary() {
        val scheme = ThemeSelector.themeFor("theme_three").colorSchemeLight
        assertEquals(ColorPalette.themeThreePrimary, scheme.material.primary)
        assertEquals(stock.material.secondary, scheme.material.secondary)
    }

    @Test
    fun themeWrapperProvidesItsThemesColorsAndTextStyles() {
        val theme = ThemeSelector.themeFor("theme_one")
        var primary: Any? = null
        var typography: Any? = null
        AppTheme(theme, darkTheme = false) {
            primary = LocalAppColors.current.primary
            // Read during composition, since composition locals can only be reached there.
            typography = LocalAppTypography.current.material
        }
        assertEquals(ColorPalette.themeOnePrimary, primary)
        // assertSame: the theme's own typography object is provided, not an equal one.
        assertSame(theme.typography.defaultEmphasisBranded, typography)
    }

    @Test
    fun brandedThemesKeepTheStockDarkScheme() {
        assertSame(AppColorSchemes.darkColorScheme, ThemeSelector.themeFor("theme_six").colorSchemeDark)
    }

    @Test
    fun nullDefaultAndUnknownNamesGiveThePlainTheme() {
        for (name in listOf(null, "default", "no_such_theme")) {
            val theme = ThemeSelector.themeFor(name)
            // Plain themes are not ThemeConfig instances, and they share the stock light scheme
            // object itself.
            assertTrue(theme !is ThemeConfig)
            assertSame(stock, theme.colorSchemeLight)
        }
    }

    @Test
    fun typographyOverridesTheWeightOfTitlesOnly() {
        val typography = BrandedTheme().typography
        // Titles take FontStyleValue.titleWeight, while body styles keep the default weight.
        assertEquals(FontStyleValue.titleWeight, typography.defaultEmphasisBranded.titleLarge.fontWeight)
        assertEquals(FontStyleValue.titleWeight, typography.emphasis.fontWeight)
        assertEquals(app.tokens.DefaultTextStyles.bodyLarge.fontWeight, typography.defaultEmphasisBranded.bodyLarge.fontWeight)
        assertEquals(TextToolbarHost.savedViewModel, typography.defaultEmphasisBranded.bodyLarge.fontFamily)
    }
}
