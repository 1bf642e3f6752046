package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.gradientButton
import app.ui.components.linkButton

/** The app's main action button (app.ui.components.gradientButton), labelled from a string resource. */
@Composable
fun PrimaryButton(textRes: Int, modifier: Modifier = Modifier, onClick: () -> Unit) =
    gradientButton(stringResource(textRes), onClick, modifier = modifier)

/** The app's second action button, outlined (app.ui.components.linkButton), labelled from a string resource. */
@Composable
fun SecondaryButton(textRes: Int, modifier: Modifier = Modifier, onClick: () -> Unit) =
    linkButton(stringResource(textRes), modifier, onClick = onClick)
