package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow4.LoadingIndicator
import app.flow4.TopBarProgress
import app.tallatro.event.TopBarBuilder
import app.ui.components.StyledText
import app.ui.theme.AppThemeKey
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply

/**
 * `reply` is read only for its subtype, and its payload is never used here. `showBrand` and
 * `showCopyright` each add or remove one block without moving the footer, because the weighted
 * spacer absorbs the difference in height.
 */
@Composable
fun SplashLayout(
    reply: ApiReply<*>,
    showBrand: Boolean,
    alignment: Alignment.Vertical,
    content: @Composable () -> Unit,
    showCopyright: Boolean,
    onClick: () -> Unit,
) {
    LoadingIndicator(
        modifier = null,
        content = {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The bar shows only while `reply` is `ApiReply.Loading`, and any other subtype
                // hides it. It sits outside the padded column, so it spans the full screen width.
                TopBarProgress(
                    show = reply is ApiReply.Loading,
                    modifier = Modifier.fillMaxWidth(),
                    topBar = TopBarBuilder(),
                )

                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // logo and tagline
                        if (showBrand) {
                            // The logo box is 40dp tall and as wide as the screen, capped at
                            // 600dp. `ContentScale.Fit` scales the image to fit inside that box
                            // without cropping.
                            Image(
                                painter = painterResource(id = R.drawable.ic_tallatro_main_logo),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(40.dp)
                                    .widthIn(max = 600.dp)
                                    .fillMaxWidth(),
                                contentScale = ContentScale.Fit,
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            StyledText(
                                text = stringResource(R.string.your_digital_eye_care_ally),
                                style = AppThemeKey.current.headings.subtitle,
                            )
                        }
                        // This gap is kept even when the brand block is hidden, so the caller's
                        // content always starts 10dp lower.
                        Spacer(modifier = Modifier.height(10.dp))

                        // the caller's content, placed by the requested vertical alignment
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = when (alignment) {
                                // Each of the three standard vertical alignments maps to its
                                // horizontally centered `Box` counterpart. Any other
                                // `Alignment.Vertical` value falls back to the top.
                                Alignment.Top -> Alignment.TopCenter
                                Alignment.CenterVertically -> Alignment.Center
                                Alignment.Bottom -> Alignment.BottomCenter
                                else -> Alignment.TopCenter
                            }
                        ) {
                            content()
                        }
                        // The weight makes this spacer take all height left over in the column,
                        // which pushes the footer to the bottom. If the content is taller than the
                        // screen, the spacer shrinks to zero.
                        Spacer(modifier = Modifier.weight(1f))

                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            //"powered by" row at the bottom
                            Row {
                                StyledText(
                                    text = stringResource(R.string.powered_by),
                                    style = AppThemeKey.current.body.small
                                )
                                Spacer(modifier = Modifier.width(4.dp))

                                // The size is fixed at 80 by 20 dp, whatever the image's own
                                // dimensions are.
                                Image(
                                    painter = painterResource(id = R.drawable.velrevex_text),
                                    contentDescription = null,
                                    modifier = Modifier.size(80.dp, 20.dp)
                                )
                            }
                            Spacer(modifier = Modifier.height(8.dp))

                            if (showCopyright) {
                                Row(
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    // This spacer and the right-hand row have equal weight, so
                                    // they split the width the text leaves free. For example, on a
                                    // 328dp row with 120dp of text, each side gets 104dp, which
                                    // centers the text.
                                    Spacer(modifier = Modifier.weight(1f))
                                    StyledText(
                                        stringResource(R.string.copyright_code_splash),
                                        style = AppThemeKey.current.body.small
                                    )
                                    // The info button is right-aligned inside the right-hand half,
                                    // so it does not shift the centered text.
                                    Row(
                                        modifier = Modifier.weight(1f),
                                        horizontalArrangement = Arrangement.End,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The lambda calls `onClick` each time the button is
                                        // tapped.
                                        IconButton(onClick = { onClick() }) {
                                            Icon(
                                                imageVector = Icons.Outlined.Info,
                                                contentDescription = null
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
