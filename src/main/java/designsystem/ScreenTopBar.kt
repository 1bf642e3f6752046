/*
 * Provides two design-system composables: a top bar row of icon buttons in a fixed order around a
 * flexible title slot, and a coloured box that marks a completed step.
 */
package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen's top bar: back, the title when there is one, then info, menu and close. */
@Composable
fun ScreenTopBar(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onInfoClick: () -> Unit,
    onMenuClick: () -> Unit,
    title: String?,
) {
    // Centring vertically keeps the icons and the title text aligned on one line whatever their
    // heights.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        // The weighted box takes the leftover width. With a null title, the back button therefore
        // stays at the start and the other three buttons stay at the end.
        Box(modifier = Modifier.weight(1f)) { if (title != null) Text(text = title) }
        IconButton(onClick = onInfoClick) { Icon(imageVector = Icons.Outlined.Info, contentDescription = "Info") }
        IconButton(onClick = onMenuClick) { Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "Menu") }
        // Close comes last, so it sits at the far end of the row.
        IconButton(onClick = onCloseClick) { Icon(imageVector = Icons.Filled.Close, contentDescription = "Close") }
    }
}

/** Fills its place in [color] (packed) to show that a step is complete. */
@Composable
fun CompletionIndicator(modifier: Modifier, color: Long) {
    // The color argument holds a packed colour's raw bits. toULong reinterprets them as the Color
    // value without conversion, so a number taken from Color.value round-trips unchanged.
    Box(modifier = modifier.background(Color(color.toULong())))
}
