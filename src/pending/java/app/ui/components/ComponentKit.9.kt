package app.ui.components

import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R

object ComponentKit {

    /**
     * Product details: a media area (video, image pager or single image) with badge and
     * action buttons, followed by name, price, sold disclaimer, color name and color swatches.
     */
    @Composable
    fun ProductDetails(
        name: String,
        price: String,
        colorName: String,
        images: List<String>,
        selectedColor: String?,
        colorMap: Map<String, String>,
        isFavorite: Boolean,
        favoriteClicked: () -> Unit,
        tryOnClicked: () -> Unit,
        buttonConfig: ProductTag,
        modifier: Modifier = Modifier,
        badge: ProductBadge? = null,
        soldBy: String? = null,
        isTryOnAvailable: Boolean = false,
        videoUrl: String? = null,
        onColorChange: ((String) -> Unit)?,
        onVideoButtonClick: () -> Unit = {}
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            // Page shown by the indicator, kept in sync with the pager
            val currentPage = rememberSaveable { mutableIntStateOf(0) }
            val shape = RoundedCornerShape(12.dp)
            val isInspectionMode = LocalInspectionMode.current

            // Media area
            Box {
                if (!videoUrl.isNullOrEmpty()) {
                    // The factory runs only when the view is first created, so the WebView loads
                    // the videoUrl it had at that moment. In inspection mode a plain View is drawn
                    // instead of a WebView.
                    AndroidView(
                        factory = { context ->
                            if (isInspectionMode) View(context)
                            else WebView(context).apply { loadUrl(videoUrl) }
                        },
                        modifier = Modifier
                            .height(350.dp)
                            .fillMaxWidth()
                            .clip(shape)
                    )
                } else if (images.size > 1 && buttonConfig == ProductTag.Detail) {
                    // The page count is read through a lambda, so it follows the current size of
                    // images.
                    val pagerState = rememberPagerState(pageCount = { images.size })
                    // Keyed on selectedColor, so the pager returns to the first image each time a
                    // different color is selected. It also runs once on first composition, when
                    // the pager is already at page 0.
                    LaunchedEffect(selectedColor) {
                        pagerState.scrollToPage(0)
                    }
                    // Written during composition on every recomposition of the pager branch, so
                    // the indicator in the overlay follows swipes. In the video or single-image
                    // branches the value is left at its last saved page.
                    currentPage.intValue = pagerState.currentPage
                    HorizontalPager(
                        state = pagerState,
                        key = { images[it] }
                    ) { page ->
                        RemoteImage(
                            2131231278,
                            Modifier
                                .height(210.dp)
                                .fillMaxWidth()
                                .clip(shape),
                            images[page],
                            ContentScale.Crop
                        )
                    }
                } else {
                    // This branch covers a single image, and also several images outside Detail
                    // mode, where only the first is shown. An empty list passes null.
                    RemoteImage(
                        2131231278,
                        Modifier
                            .height(210.dp)
                            .fillMaxWidth()
                            .clip(shape),
                        images.firstOrNull(),
                        ContentScale.Crop
                    )
                }

                // Overlay on top of the media
                if (!videoUrl.isNullOrEmpty()) {
                    // The overlay height matches the media height, 350 dp for video and 210 dp
                    // otherwise, so the overlay covers exactly the media area.
                    Column(
                        modifier = Modifier
                            .height(350.dp)
                            .fillMaxWidth()
                            .background(Color.Transparent, shape),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Over a video, only the badge and a close button are drawn, and only when
                        // a badge is set in Detail mode. The favorite and try-on buttons are not
                        // shown.
                        if (badge != null && buttonConfig == ProductTag.Detail) {
                            Row(Modifier.fillMaxWidth()) {
                                BadgeChip(
                                    badge,
                                    Modifier.padding(start = 10.dp, top = 10.dp),
                                    LocalAppColors.current.badgeBackground.copy(alpha = 0.6f)
                                )
                                Spacer(Modifier.weight(1f))
                                IconButton(
                                    onClick = onVideoButtonClick,
                                    modifier = Modifier.padding(end = 2.dp)
                                ) {
                                    Icon(Icons.Filled.Close, contentDescription = null)
                                }
                            }
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .height(210.dp)
                            .fillMaxWidth()
                            .background(Color.Transparent, shape),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (badge != null && buttonConfig == ProductTag.Detail) {
                            Row(Modifier.fillMaxWidth()) {
                                BadgeChip(badge, Modifier.padding(start = 10.dp, top = 10.dp))
                            }
                        }
                        // The weighted spacer pushes the action row to the bottom edge of the 210
                        // dp image.
                        Spacer(Modifier.weight(1f))
                        // Action buttons
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            IconButton(onClick = favoriteClicked) {
                                Icon(
                                    if (isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                    contentDescription = null
                                )
                            }
                            // This uses the same condition as the pager branch, so the indicator
                            // appears only when there are pages to track.
                            if (images.size > 1 && buttonConfig == ProductTag.Detail) {
                                PageIndicator(null, images.size, currentPage.intValue)
                            }
                            // With SpaceBetween, both side buttons must always be present so the
                            // favorite button stays at the start and the indicator stays centered.
                            if (isTryOnAvailable) {
                                IconButton(onClick = tryOnClicked) {
                                    Icon(Icons.Filled.Face, contentDescription = null)
                                }
                            } else {
                                // Invisible placeholder keeps the row layout
                                IconButton(onClick = {}, modifier = Modifier.alpha(0f)) {
                                    Icon(Icons.Filled.Face, contentDescription = null)
                                }
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))

            // Name and price
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(name, style = LocalAppTypography.current.styles.title)
                Spacer(Modifier.weight(1f))
                AppText(
                    stringResource(R.string.price_from, price),
                    style = LocalAppTypography.current.styles.body
                )
            }

            // The sold disclaimer and the color name are shown only in Detail mode. The disclaimer
            // also needs a non-null soldBy.
            if (buttonConfig == ProductTag.Detail) {
                Spacer(Modifier.height(8.dp))
                if (soldBy != null) {
                    AppText(
                        stringResource(R.string.item_sold_disclaimer, soldBy),
                        style = LocalAppTypography.current.styles.caption
                    )
                }
                Spacer(Modifier.height(12.dp))
                AppText(
                    colorName,
                    color = LocalAppColors.current.accent,
                    style = LocalAppTypography.current.styles.body
                )
            }
            Spacer(Modifier.height(12.dp))

            // Color swatches
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Swatches are drawn in the map's iteration order. A key is outlined only when it
                // equals selectedColor, so a null selectedColor outlines none.
                colorMap.forEach { (key, value) ->
                    val borderColor =
                        if (selectedColor == key) LocalAppColors.current.accent else Color.Transparent
                    Box(
                        modifier = Modifier
                            .border(1.dp, borderColor, CircleShape)
                            .size(30.dp)
                            .clip(CircleShape)
                            .clickable(enabled = onColorChange != null) { onColorChange?.invoke(key) },
                        contentAlignment = Alignment.Center
                    ) {
                        // Each map value is the image for its swatch, and the key is used as its
                        // content description.
                        RemoteImage(
                            R.drawable.ic_alert,
                            Modifier
                                .clip(CircleShape)
                                .size(20.dp),
                            value,
                            contentDescription = key
                        )
                    }
                }
            }
        }
    }
}
