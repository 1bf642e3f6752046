package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.ChoiceOption
import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Tappable row of [ChoiceOption] buttons, one per entry.
 * The row builds its own layout modifier; [modifier] is not applied.
 */
@Composable
fun enumChipRow(modifier: Modifier, selected: ChoiceOption?, onClick: (ChoiceOption) -> Unit) {
    // Inset padding keeps the row clear of the top app bar's window insets, so its total height is
    // 53dp plus those insets.
    Row(
        modifier = Modifier
            .windowInsetsPadding(TopAppBarDefaults.windowInsets)
            .fillMaxWidth()
            .height(53.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There is one button per enum entry, in declaration order. A null selected leaves every
        // label at normal weight.
        ChoiceOption.entries.forEach { opt ->
            IconButton(onClick = { onClick(opt) }) {
                Text(
                    text = opt.name,
                    fontWeight = if (opt == selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

/** Full-width pill button whose colors follow the theme and the enabled state. */
@Composable
fun gradientButton(text: String, onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier) {
    val c = LocalAppColors.current
    // The container is one solid color and the label takes the end color. Disabled buttons swap to
    // the border and disabled colors.
    val startColor = if (enabled) c.primaryStart else c.cardBorder
    val endColor = if (enabled) c.primaryEnd else c.disabledEnd
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(50.dp),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = startColor)
    ) {
        Text(text = text, color = endColor)
    }
}

/** Bordered, shadowed card with theme-aware surface color; clickable only when [onClick] is set. */
@Composable
fun borderedCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    val colors = LocalAppColors.current
    // Shadow comes before clip so it is drawn outside the shape. Background, border and clip all
    // use the same shape, so the corners match. Because clickable follows padding, the touch area
    // and ripple cover only the region inside contentPadding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp, shape)
            .background(colors.cardSurface, shape)
            .border(1.dp, colors.cardBorder, shape)
            .clip(shape)
            .padding(contentPadding)
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/** Text shown inside a [borderedCard] without content padding. */
@Composable
fun captionText(modifier: Modifier = Modifier, text: String) {
    // This card is never clickable, because onClick is fixed to null.
    borderedCard(
        modifier = modifier,
        onClick = null,
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(text = text)
    }
}

/**
 * Remote image loaded with Coil and cached in memory and on disk under [cacheKey],
 * or under the data's string form when no key is given. [placeholderRes] is shown
 * as placeholder and on error; a progress indicator is shown while loading.
 */
@Composable
fun remoteImage(
    placeholderRes: Int,
    modifier: Modifier = Modifier,
    data: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    cacheKey: String? = null,
    model: Any? = ImageRequest.Builder(LocalContext.current)
        .data(data)
        .diskCacheKey(cacheKey ?: data.toString())
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCacheKey(cacheKey ?: data.toString())
        .memoryCachePolicy(CachePolicy.ENABLED)
        .placeholder(placeholderRes)
        .error(placeholderRes)
        .build()
) {
    // The default model is built from data, cacheKey and placeholderRes, so passing model makes
    // those three parameters unused. With no cacheKey, a null data gives the key "null", which
    // every null-data image then shares in both caches.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        loading = { CircularProgressIndicator() },
        contentScale = contentScale
    )
}

/** Full-width outlined pill button whose border and text use [color]. */
@Composable
fun linkButton(text: String, modifier: Modifier = Modifier, color: Color = LocalAppColors.current.link, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(50.dp),
        shape = CircleShape,
        border = BorderStroke(2.dp, color)
    ) {
        Text(text = text, color = color)
    }
}
