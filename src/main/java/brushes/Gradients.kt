package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A top-to-bottom gradient through [colors], evenly spaced. */
fun createVerticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
