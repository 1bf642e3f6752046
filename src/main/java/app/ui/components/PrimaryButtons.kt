package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's main action button (gradientButton) in the form the face-scan screens call it. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    gradientButton(text, onClick, enabled, modifier)

/** The same button read off ComponentKit. */
@Composable
fun ComponentKit.PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.PrimaryButton(text, onClick, modifier)

/** The app's secondary (outlined) action button (linkButton) in the form the face-scan screens call it. */
@Composable
fun SecondaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = linkButton(text, modifier, onClick = onClick)
