package app.facescan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.eyecare.screens.EyecareScreenContent
import app.text.styledText
import app.ui.components.AppAnnotatedText
import app.ui.components.AppText
import app.ui.components.PrimaryButton
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R

// ----------------------------------------------------------------
// Face scan instructions screen
// ----------------------------------------------------------------

@Composable
fun FaceScanScreen(
    onStartScanClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = { EyecareScreenContent(onBack = onBackClick, onClose = onCloseClick) },
    ) { padding ->
        val pagerState = rememberPagerState(pageCount = { instructionItems.size })
        Column(
            modifier = modifier.fillMaxSize().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the pager all the height left after the progress bar and button,
            // which keeps those two at the bottom of the column.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
            ) { page ->
                InstructionCard(item = instructionItems[page])
            }
            // The highlighted dot follows the pager's current page as the user swipes.
            ScanProgressBar(current = pagerState.currentPage)
            // Continue starts the scan from any page, so the user does not have to reach the last
            // instruction first.
            PrimaryButton(
                text = stringResource(R.string.continue_action),
                onClick = onStartScanClick,
            )
        }
    }
}

// ----------------------------------------------------------------
// Reusable sub-composables
// ----------------------------------------------------------------

@Composable
fun InstructionCard(
    item: InstructionInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            text = stringResource(item.titleRes),
            style = LocalAppTypography.current.body.regular,
        )
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.height(180.dp),
        )
        Spacer(Modifier.height(12.dp))
        AppAnnotatedText(
            text = styledText(stringResource(item.descriptionRes)),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.regular,
        )
    }
}

// One dot per instruction page; the dot at [current] is highlighted.
@Composable
fun ScanProgressBar(
    current: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .padding(10.dp)
                .background(LocalAppColors.current.overlay.copy(alpha = 0.4f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Exactly six dots, matching the six entries in instructionItems. This range does not
            // follow the list size, so both must change together. A current outside 0..5
            // highlights no dot.
            for (i in 0..5) {
                val dotColor =
                    if (i == current) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.inactive
                    }
                // Row width is 6 dots × 10dp + 5 gaps × 8dp = 100dp. The Row's inner padding of
                // 10dp on each side makes the pill 120dp wide.
                Box(Modifier.size(10.dp).background(dotColor, CircleShape))
            }
        }
    }
}

// ----------------------------------------------------------------
// Instruction pages
// ----------------------------------------------------------------

val instructionItems: List<InstructionInfo> =
    listOf(
        InstructionInfo(
            titleRes = R.string.instructions_audio_title,
            iconRes = R.drawable.instructions_audio_ic,
            descriptionRes = R.string.instructions_audio,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_brightness_title,
            iconRes = R.drawable.instructions_brightness_ic,
            descriptionRes = R.string.instructions_brightness,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_side_profile_title,
            iconRes = R.drawable.instructions_side_profile_ic,
            descriptionRes = R.string.instructions_side_profile,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_position_your_face_title,
            iconRes = R.drawable.instructions_position_your_face_ic,
            descriptionRes = R.string.instructions_position_your_face,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_follow_audio_instructions_title,
            iconRes = R.drawable.instructions_follow_audio_instructions_ic,
            descriptionRes = R.string.instructions_follow_audio_instructions,
        ),
        InstructionInfo(
            titleRes = R.string.instructions_remove_your_glasses_title,
            iconRes = R.drawable.instructions_remove_your_glasses_ic,
            descriptionRes = R.string.instructions_remove_your_glasses,
        ),
    )
