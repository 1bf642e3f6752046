package app.facescan

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.checkout3.ContentLambda2
import com.velrevex.tallatro.R

// The face scan contents' parts under the names FaceScanContent calls them by.

/** [renderExpandButton]: the round arrow button, turned half round when [flipped]. */
@Composable
fun NavigationArrowButton(
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.circle_arrow_right,
    flipped: Boolean = false,
    onClick: () -> Unit,
) = renderExpandButton(modifier, iconModifier, iconRes, flipped, onClick)

/** [ScanProgressBar]: one dot per instruction, the one at [currentStep] highlighted. */
@Composable
fun StepIndicator(currentStep: Int, modifier: Modifier = Modifier) = ScanProgressBar(currentStep, modifier)

/**
 * The face scan's start page: the landing (ContentLambda2 5, "let's get started"), which the get-started screen draws. It is handed
 * one callback, so both of the landing's buttons lead on with [onContinue].
 */
@Composable
fun FaceScanStartContent(modifier: Modifier, paddingValues: PaddingValues, onContinue: () -> Unit) {
    ContentLambda2(modifier, onContinue, onContinue, 5)(paddingValues, currentComposer, 0)
}
