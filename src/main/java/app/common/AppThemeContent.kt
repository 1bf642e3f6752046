package app.common

import androidx.compose.runtime.Composable

/** The app's themed content (app.theme.AppTheme) under the name these screens import. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)
