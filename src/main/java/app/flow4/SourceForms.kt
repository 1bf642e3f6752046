package app.flow4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The config screens' composables in the form that source-style screens call them: no composer arguments.

/** LoadingIndicator(modifier, content) drawn in the current composition. */
@Composable
fun LoadingIndicator(modifier: androidx.compose.ui.t_2?, content: f0.c_2) = LoadingIndicator(modifier, content, currentComposer, 0)

/** The shimmering placeholder lines under the name the screen content lambdas call them by. */
object Placeholders {
    @JvmStatic
    fun PlaceholderBox(modifier: androidx.compose.ui.t_2, baseColor: Long, composer: X.m_2, changed: Int, defaults: Int) =
        ShimmerPlaceholder(modifier, baseColor, composer, changed, defaults)
}

/** LoadingIndicator(modifier, content) with source-style content (a plain block), as SplashLayout calls it. */
@Composable
fun LoadingIndicator(modifier: androidx.compose.ui.t_2?, content: () -> Unit) = LoadingIndicator(modifier, f0.c_2(0, content, true))
