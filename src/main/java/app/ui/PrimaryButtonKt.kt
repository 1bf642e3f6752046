package app.ui

import app.state.PrimaryButtonState

/**
 * The processing overlay's content under the name the first commit's VisibilityContentFunction calls it by: the first
 * commit's CategoryGrid.ProcessingStateContent (the only composable taking a flag and the processing state), in the
 * compiled form (composer and changed flags, which it does not need).
 */
object PrimaryButtonKt {
    @JvmStatic
    fun PrimaryButtonSection(isProcessing: Boolean, state: PrimaryButtonState?, composer: Any?, changed: Int) =
        app.util2.CategoryGrid.ProcessingStateContent(isProcessing, state)
}
