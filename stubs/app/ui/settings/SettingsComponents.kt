// Stands in for the payment SDK's Link settings components (app.ui.settings.SettingsComponentsKt), as their restart
// block (app.ui.components.ContentDispatcher) calls them.
package app.ui.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** An icon button: the [iconRes] drawable described by [text]; a click runs [onClick]. */
fun ClickableIconButton(text: String, modifier: Modifier?, onClick: () -> Unit, iconRes: Int, changed: Int, composer: Composer, default: Int) =
    IconButton(onClick = onClick, modifier = modifier ?: Modifier) { Icon(painterResource(iconRes), contentDescription = text) }
