@file:JvmName("PrimaryButtons")

package app.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.gradientButton

/** The app's main action button (app.ui.components.gradientButton) labelled by a string resource. */
@Composable
fun PrimaryButton(@StringRes textResId: Int, modifier: Modifier = Modifier, onClick: () -> Unit) =
    gradientButton(stringResource(textResId), onClick, modifier = modifier)
