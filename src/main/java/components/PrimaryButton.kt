package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.gradientButton

/** The app's main action button (app.ui.components.gradientButton), given as disabled rather than enabled. [onClick] may
 *  return a value: compiled click actions (OnboardingContent's CartItemClickHandler 20) are handed here. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Any?, disabled: Boolean = false, modifier: Modifier = Modifier) =
    gradientButton(text, { onClick() }, enabled = !disabled, modifier = modifier)
