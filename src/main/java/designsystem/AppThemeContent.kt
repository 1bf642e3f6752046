package designsystem

import androidx.compose.runtime.Composable

/** The themed content (app.theme.AppTheme) run in the given theme, under the name the vision screens call. */
@Composable
fun AppTheme(theme: app.theme.AppTheme, content: @Composable () -> Unit) = app.theme.AppTheme(theme, content = content)
