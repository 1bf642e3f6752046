package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.flow4.ThemeLocal
import app.theme.AppColorRoles

/** The screens' backdrop (app.flow4's gradientBackground in source form): from the theme's primary colour to its gradient end. */
@Composable
fun screenBackgroundBrush(): Brush {
    val colors = AppColorRoles(ThemeLocal.local.current.colorSchemeLight)
    return Brush.verticalGradient(listOf(colors.primary, colors.gradientEnd))
}
