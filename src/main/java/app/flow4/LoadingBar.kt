package app.flow4

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tallatro.event.LoadingBarStyle

/** The progress bar over a screen while [isLoading]; nothing otherwise. */
@Composable
fun LoadingBar(isLoading: Boolean, modifier: Modifier, style: LoadingBarStyle) {
    if (isLoading) LinearProgressIndicator(modifier)
}
