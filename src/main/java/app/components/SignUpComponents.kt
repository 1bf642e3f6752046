package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.LocalAppTypography

// The app's components (app.ui.components) under the names and argument orders the sign-up and
// returns content calls.

/** A text in [style] (app.ui.components.AppText). */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalAppTypography.current.body.medium) =
    app.ui.components.AppText(text, modifier, style = style)

/** The main action button (app.ui.components.gradientButton). */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier) =
    app.ui.components.gradientButton(text, onClick, enabled, modifier)

/** A close (X) icon button. */
@Composable
fun CloseIconButton(modifier: Modifier, onClick: () -> Unit) =
    IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Filled.Close, contentDescription = null) }
