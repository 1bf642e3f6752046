package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme in force (app.theme) as these screens read it: colours by single role, the text styles as app.theme gives them. */
@Composable
fun appTheme(): UiTheme = UiTheme(app.theme.appTheme())

class UiTheme(theme: app.theme.AppThemeValues) {
    /** The plain text colour (text) and the divider colour. */
    class Colors(roles: app.theme.AppColorRoles) {
        val text: Color = roles.primaryText
        val divider: Color = roles.divider
    }

    val colors = Colors(theme.colors)
    val typography = theme.typography
}
