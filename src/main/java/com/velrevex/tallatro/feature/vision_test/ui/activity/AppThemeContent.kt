package com.velrevex.tallatro.feature.vision_test.ui.activity

import androidx.compose.runtime.Composable

/** The app's themed content (app.theme.AppTheme) under the name the vision test screens call. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)
