/*
 * Builds three Compose screens of a face-scan flow: a page on what to expect, a wrapper that
 * places start content on a background, and a step-by-step instructions pager. The expectations
 * and instructions screens share one layout. A gradient divider is emitted before a full-size
 * column, with a logo and headline at the top and a weighted spacer that pushes a divider and the
 * action area to the bottom. Moving between screens is left to callers through the callbacks. The
 * instructions screen keeps its own step index and shows the start action only once the last step
 * is reached.
 */
package app.facescan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.formatAnnotatedString
import app.ui.components.ActionButton
import app.ui.components.GradientDivider
import app.ui.components.StyledAnnotatedText
import app.ui.components.StyledText
import app.ui.layout.ScreenBackground
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.velrevex.tallatro.R

@Composable
fun FaceScanExpectationsScreen(
    modifier: Modifier,
    paddingValues: PaddingValues,
    onContinue: () -> Unit
) {
    // GradientDivider is emitted as a sibling of the Column, not inside it, so where it lands
    // depends on the layout the caller invokes this screen from.
    GradientDivider()

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        // contentDescription null marks these images as decorative, so accessibility services skip
        // them and the nearby text carries the meaning.
        Image(
            painter = painterResource(R.drawable.clear_fit),
            contentDescription = null,
            modifier = Modifier.height(28.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        StyledText(
            text = stringResource(R.string.what_to_expect),
            style = LocalAppTypography.current.headline.medium
        )
        Spacer(modifier = Modifier.height(24.dp))
        StyledText(
            text = stringResource(R.string.face_scan_expectations_text_1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))
        Image(painter = painterResource(R.drawable.number_one), contentDescription = null)
        Spacer(modifier = Modifier.height(8.dp))
        // Each numbered item pairs a number image with its string resource run through
        // formatAnnotatedString and shown as annotated text; the three blocks differ only in image
        // and string.
        StyledAnnotatedText(
            text = formatAnnotatedString(stringResource(R.string.face_scan_expectations_text_2)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.medium
        )
        Spacer(modifier = Modifier.height(12.dp))
        Image(painter = painterResource(R.drawable.number_two), contentDescription = null)
        Spacer(modifier = Modifier.height(8.dp))
        StyledAnnotatedText(
            text = formatAnnotatedString(stringResource(R.string.face_scan_expectations_text_3)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.medium
        )
        Spacer(modifier = Modifier.height(12.dp))
        Image(painter = painterResource(R.drawable.number_three), contentDescription = null)
        Spacer(modifier = Modifier.height(8.dp))
        StyledAnnotatedText(
            text = formatAnnotatedString(stringResource(R.string.face_scan_expectations_text_4)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.medium
        )
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painter = painterResource(2131231000),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 5.dp)
        )

        // The weight takes all leftover column height, pushing the divider and button to the
        // bottom; it gets zero height when the content already fills the column.
        Spacer(modifier = Modifier.weight(1f))

        HorizontalDivider(color = LocalAppColors.current.divider)
        Spacer(modifier = Modifier.height(8.dp))
        ActionButton(
            text = stringResource(R.string.continue_to_instructions),
            onClick = { onContinue() },
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun FaceScanBackgroundScreen(
    modifier: Modifier,
    paddingValues: PaddingValues,
    onContinue: () -> Unit
) {
    // All three arguments are forwarded unchanged to FaceScanStartContent, which is drawn as the
    // content of ScreenBackground.
    ScreenBackground {
        FaceScanStartContent(modifier, paddingValues, onContinue)
    }
}

@Composable
fun FaceInstructionsScreen(
    modifier: Modifier,
    paddingValues: PaddingValues,
    onStartScan: () -> Unit
) {
    GradientDivider()

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Image(
            painter = painterResource(R.drawable.clear_fit),
            contentDescription = null,
            modifier = Modifier.height(28.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        StyledText(
            text = stringResource(R.string.scan_instructions),
            style = LocalAppTypography.current.headline.medium
        )
        Spacer(modifier = Modifier.height(70.dp))

        // Index of the instruction currently shown; the last step is 5
        val currentStep = rememberSaveable { mutableIntStateOf(0) }

        // instructionItems is indexed directly by the step, so it needs at least six entries for
        // steps 0 to 5. Reading intValue subscribes this composable, so each step change
        // recomposes the card, indicator, arrows and button.
        InstructionCard(instructionItems[currentStep.intValue])

        Spacer(modifier = Modifier.weight(1f))

        HorizontalDivider(color = LocalAppColors.current.divider)
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Flipped, the same right-arrow icon serves as the back button. Alpha 0 only hides it
            // at step 0. It still takes its space, which keeps the indicator in place, and it
            // still receives clicks, so the onClick guard is what stops the step from going below
            // 0.
            NavigationArrowButton(
                modifier = Modifier.alpha(if (currentStep.intValue == 0) 0f else 1f),
                iconModifier = Modifier.size(50.dp),
                iconRes = R.drawable.circle_right_thin_arrow,
                flipped = true,
                onClick = { if (currentStep.intValue > 0) currentStep.intValue-- }
            )
            StepIndicator(currentStep = currentStep.intValue)
            // This mirrors the back arrow: it is hidden at step 5 and guarded so the step never
            // exceeds 5. For example, from step 4 one tap moves to 5, hides this arrow and reveals
            // the start button below.
            NavigationArrowButton(
                modifier = Modifier.alpha(if (currentStep.intValue == 5) 0f else 1f),
                iconModifier = Modifier.size(50.dp),
                iconRes = R.drawable.circle_right_thin_arrow,
                onClick = { if (currentStep.intValue < 5) currentStep.intValue++ }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // The start button animates in only on the last step, and going back to step 4 animates it
        // out again. Steps change by one per tap, so onStartScan can only be reached after
        // stepping through to step 5.
        AnimatedVisibility(visible = currentStep.intValue == 5) {
            ActionButton(
                text = stringResource(R.string.start_scan),
                onClick = onStartScan
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
