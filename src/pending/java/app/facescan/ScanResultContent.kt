/*
 * Builds the face-scan result screen from one scrolling content column and a fixed footer. The
 * content shows a logo, the result drawn by ScanResultView inside an AndroidView, and five text
 * resources. The footer holds a divider and two equal-width buttons. Navigation stays with the
 * caller through the two callbacks, and isTryOnEnabled changes only the primary button's label.
 */
package app.facescan

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.AppText
import app.ui.components.PrimaryButton
import app.ui.components.ScreenSetup
import app.ui.components.SecondaryButton
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R

// ----------------------------------------------------------------
// Scan result screen
// ----------------------------------------------------------------

@Composable
fun ScanResultScreen(
    onRetakeClick: () -> Unit,
    onShopClick: () -> Unit,
    isTryOnEnabled: Boolean,
    scanResult: String,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's inner padding goes on the outer column, and the caller's modifier is applied
    // there as well rather than on the Scaffold.
    Scaffold { padding ->
        ScreenSetup(null)
        Column(
            modifier =
                modifier
                    .fillMaxSize()
                    .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The weight(1f) gives this column whatever height is left after the divider, buttons
            // and bottom spacer, so it is bounded. Only this part scrolls, and the buttons stay
            // pinned at the bottom however long the texts get.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Gap above the logo at the top of the scrolling area.
                Spacer(Modifier.height(40.dp))
                // A null contentDescription marks the logo as decorative for accessibility
                // services. Only its height is fixed, so its width comes from the drawable's own
                // size.
                Image(
                    painter = painterResource(R.drawable.clear_fit),
                    contentDescription = null,
                    modifier = Modifier.height(28.dp),
                )
                Spacer(Modifier.height(24.dp))

                // This is read here because a CompositionLocal can only be read during
                // composition, not inside the factory lambda.
                val isInspectionMode = LocalInspectionMode.current
                // The factory runs once, when the view enters composition. The existing view keeps
                // the scanResult it was created with, and a later value is not passed on to it.
                AndroidView(
                    // Previews cannot host the result view, so they get an empty view instead.
                    factory = { context ->
                        if (isInspectionMode) View(context) else ScanResultView(context, scanResult)
                    },
                    modifier =
                        Modifier
                            .height(350.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12)),
                )

                Spacer(Modifier.height(24.dp))
                // Heading-style text shown directly under the result view.
                AppText(
                    text = stringResource(R.string.face_scan_result_text_1),
                    style = LocalAppTypography.current.heading.regular,
                )
                Spacer(Modifier.height(24.dp))
                // This label and the one at the second pair below share the same primary-colour
                // body style. Each is followed by a 4dp gap and a centred paragraph, so the two
                // label-and-paragraph pairs look alike.
                AppText(
                    text = stringResource(R.string.face_scan_result_text_2),
                    color = LocalAppColors.current.primary,
                    style = LocalAppTypography.current.body.regular,
                )
                Spacer(Modifier.height(4.dp))
                // Centred so multi-line paragraph text lines up under the centred label.
                AppText(
                    text = stringResource(R.string.face_scan_result_text_3),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(24.dp))
                AppText(
                    text = stringResource(R.string.face_scan_result_text_4),
                    color = LocalAppColors.current.primary,
                    style = LocalAppTypography.current.body.regular,
                )
                Spacer(Modifier.height(4.dp))
                // Last item in the scrolling column, with no spacer after it, so the divider sits
                // right below the scroll area's bottom edge.
                AppText(
                    text = stringResource(R.string.face_scan_result_text_5),
                    textAlign = TextAlign.Center,
                )
            }

            // Marks where the scrolling content ends and the fixed footer begins.
            HorizontalDivider(color = LocalAppColors.current.divider)
            Spacer(Modifier.height(8.dp))

            // With 16dp side padding, a 16dp gap and weight(1f) on each button, the width is split
            // equally. On a 360dp-wide screen, 360 − 32 − 16 = 312, so each button gets 156dp.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                SecondaryButton(
                    text = stringResource(R.string.retake_scan),
                    modifier = Modifier.weight(1f),
                    onClick = { onRetakeClick() },
                )
                // Both labels trigger the same onShopClick, so the caller must itself check
                // whether try-on or shopping should follow.
                PrimaryButton(
                    text = stringResource(if (isTryOnEnabled) R.string.launch_try_on else R.string.shop_now),
                    onClick = { onShopClick() },
                    modifier = Modifier.weight(1f),
                )
            }
            // Keeps the buttons 16dp above the bottom of the Scaffold's padded area.
            Spacer(Modifier.height(16.dp))
        }
    }
}
