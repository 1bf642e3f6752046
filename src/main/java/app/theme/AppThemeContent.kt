package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.flow4.ThemeLocal
import thememode.ThemeModes

/**
 * The themed content in source form (as app.flow4's ThemedContent): provides the theme (by default
 * the stock BrandedTheme), its colors and text styles, and the light or dark mode of the system setting,
 * and runs the content in the theme's Material colors and typography.
 */
@Composable
fun AppTheme(theme: AppTheme = BrandedTheme(), darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    CompositionLocalProvider(ThemeLocal.local provides theme, ThemeModes.local provides darkTheme, *themeValues(theme)) {
        MaterialTheme(colorScheme = theme.colors.scheme, typography = theme.typography.material, content = content)
    }
}
