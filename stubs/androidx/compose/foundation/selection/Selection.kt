// Stand-in for Compose foundation selection (androidx.compose.foundation.selection): selectable and toggleable
// modifiers, recorded like clickable (onClick on the layout or leaf that carries them).
package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    then(ClickableModifier(enabled, null, onClick))

fun Modifier.selectable(selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean = true,
                        role: Role? = null, onClick: () -> Unit): Modifier = then(ClickableModifier(enabled, null, onClick))

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    then(ClickableModifier(enabled, null) { onValueChange(!value) })

fun Modifier.selectableGroup(): Modifier = this
