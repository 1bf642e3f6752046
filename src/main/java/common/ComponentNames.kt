package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import app.ui.components.ComponentKit
import app.ui.theme.LocalAppTypography

// Composables of app.ui.components under the names callers import from common.

/** app.ui.components.AppText. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalAppTypography.current.body.medium,
) = app.ui.components.AppText(text, modifier, color, style)

/** app.ui.components.RemoteImage. */
@Composable
fun RemoteImage(
    placeholderRes: Int,
    modifier: Modifier = Modifier,
    data: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) = app.ui.components.RemoteImage(placeholderRes, modifier, data, contentScale, contentDescription)

/** ComponentKit.ErrorWithRetry: the error screen whose retry button runs [onRetry]. */
@Composable
fun ErrorView(modifier: Modifier?, onRetry: () -> Unit) = ComponentKit.ErrorWithRetry(modifier ?: Modifier, onRetry)
