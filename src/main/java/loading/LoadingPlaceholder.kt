package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A loading placeholder filling [modifier]: app.flow4's shimmering lines in their default colour, source-style. */
@Composable
fun LoadingPlaceholder(modifier: androidx.compose.ui.t_2) = app.flow4.ShimmerPlaceholder(modifier, 0L, currentComposer, 0, 2)
