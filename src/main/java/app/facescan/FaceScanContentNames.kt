package app.facescan

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.checkout3.ContentLambda2

// The face scan contents' parts under the names FaceScanContent calls them by.

/** [renderExpandButton]: the round arrow button, turned half round when [flipped]. */
@Composable
fun NavigationArrowButton(modifier: Modifier, iconModifier: Modifier, iconRes: Int, flipped: Boolean = false, onClick: () -> Unit) =
    renderExpandButton(modifier, iconModifier, iconRes, flipped, onClick)

/** [ScanProgressBar]: one dot per instruction, the one at [currentStep] highlighted. */
@Composable
fun StepIndicator(currentStep: Int) = ScanProgressBar(currentStep)

/**
 * The face scan's start page: the landing (ContentLambda2 5, "let's get started"), which the get-started screen draws. It is handed
 * one callback, so both of the landing's buttons lead on with [onContinue].
 */
@Composable
fun FaceScanStartContent(modifier: Modifier, paddingValues: PaddingValues, onContinue: () -> Unit) {
    ContentLambda2(modifier, onContinue, onContinue, 5)(paddingValues, currentComposer, 0)
}
