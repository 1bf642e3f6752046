package app.flow4

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.gradientButton

/** The app's main action button (app.ui.components.gradientButton) labelled by a string resource. */
@Composable
fun PrimaryButton(@StringRes textResId: Int, modifier: Modifier = Modifier, onClick: () -> Unit) =
    gradientButton(stringResource(textResId), onClick, modifier = modifier)

/** The app's secondary (outlined) action button (app.ui.components.linkButton) labelled by a string resource. */
@Composable
fun SecondaryButton(@StringRes textResId: Int, modifier: Modifier = Modifier, onClick: () -> Unit) =
    app.ui.components.linkButton(stringResource(textResId), modifier, onClick = onClick)
