package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.screenBackgroundBrush

/** The screen's backdrop behind its [content]: the whole screen in the screens' background brush, as the help options draw it. */
@Composable
fun ScreenBackground(content: @Composable () -> Unit) = Box(Modifier.background(screenBackgroundBrush()).fillMaxSize()) { content() }
