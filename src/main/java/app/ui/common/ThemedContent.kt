package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** app.flow4's ThemedContent as source-style callers call it: the app theme and the system's dark setting, by default. */
@Composable
fun ThemedContent(content: @Composable () -> Unit) =
    app.flow4.ThemedContent(null, false, f0.c_2(0, content, false), currentComposer, 0, 3)
