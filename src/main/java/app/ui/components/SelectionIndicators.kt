/*
 * Draws an animated radio-style selection indicator: the selected flag drives a thumb offset and a
 * fill colour, both animated over 100 ms, and on each frame the canvas passes them with the
 * outline colour to drawTrack.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors

@Composable
fun SelectionIndicator(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The target is thumbTravel / 2, 7.dp, when selected and 0.dp otherwise, so the thumb slides
    // between those two offsets.
    val indicatorPos by animateDpAsState(
        targetValue = if (selected) thumbTravel / 2 else 0.dp,
        animationSpec = tween(durationMillis = 100),
    )
    // Both colours come from LocalAppColors, so a theme change also animates through
    // animateColorAsState.
    val background = if (selected) LocalAppColors.current.accent else LocalAppColors.current.surface
    val animatedBackground by animateColorAsState(
        targetValue = background,
        animationSpec = tween(100),
    )
    val barColor = LocalAppColors.current.outline
    // Modifier order matters: minimumInteractiveComponentSize enlarges the touch area first,
    // selectable takes clicks over that area, then wrapContentSize centres the canvas and
    // requiredSize fixes it at outerPadding, 21.dp, whatever the incoming constraints.
    Canvas(
        modifier = modifier.minimumInteractiveComponentSize().then(
            Modifier.selectable(
                selected = selected,
                interactionSource = null,
                indication = ripple(bounded = false, radius = indicatorSize / 2),
                enabled = true,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        ).wrapContentSize(Alignment.Center).requiredSize(outerPadding),
        onDraw = {
            drawTrack(barColor, indicatorPos.value, animatedBackground)
        },
    )
}

val thumbTravel = 14.dp
val strokeWidth = 1.dp
val outerPadding = 21.0.dp
/**
 * The ripple uses half of this, a 20.dp radius, unbounded, so it reaches beyond the 21.dp canvas.
 */
val indicatorSize = 40.0.dp
