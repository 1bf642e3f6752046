package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.gradientButton

/** The app's main action button (app.ui.components.gradientButton), given as disabled rather than enabled. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, disabled: Boolean = false, modifier: Modifier = Modifier) =
    gradientButton(text, onClick, enabled = !disabled, modifier = modifier)
