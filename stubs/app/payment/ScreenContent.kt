// Stands in for the payment sheet's screen content, its top bar with its test-mode badge and icon button under the names app.payment.ScreenContent/ProgressIndicator.
package app.payment

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.address.ui.ContentLambda

/** A payment sheet screen's content. */
interface ScreenContent {
    fun Content(composer: Composer)
}

object ProgressIndicator {
    /** The test-mode badge. */
    @JvmStatic fun Show(composer: Composer, changed: Int) = Text("TEST MODE")

    /**
     * The top bar's icon button (restarted by `ParamsComposableLambda`): a drawable [icon], a flag and a colour, which
     * are what the first commit's icon content `IconButtonLambda` takes, and the click [onClick].
     */
    @JvmStatic fun show(icon: Int, flag: Boolean, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        IconButton(onClick) { IconButtonLambda(icon, color, flag).invoke(currentComposer, 0) }

    /** The top bar when there is a [state] (restarted by `SwitchRowLambda` kind 0); with none it draws nothing. */
    @JvmStatic fun SwitchRow(elevation: Float, changed: Int, state: ShipmentOption?, composer: Composer, onNavigation: () -> Unit,
                             canNavigateBack: Boolean, enabled: Boolean) {
        if (state != null) SwitchRowContent(elevation, changed, state, composer, onNavigation, canNavigateBack, enabled)
    }

    /**
     * The top bar (restarted by `SwitchRowLambda` kind 1), from the first commit's pieces: the title is `ContentLambda` 7
     * (the test-mode badge when the state asks for it), the navigation icon `SheetNavigationButtonContent` (hides the
     * keyboard, then [onNavigation]; back icon when [canNavigateBack], else close). No first-commit piece draws the edit menu.
     */
    @JvmStatic fun SwitchRowContent(elevation: Float, changed: Int, state: ShipmentOption, composer: Composer, onNavigation: () -> Unit,
                                    canNavigateBack: Boolean, enabled: Boolean) {
        val keyboard = LocalSoftwareKeyboardController.current
        val tint = app.theme.Shapes.current(currentComposer).iconTint
        TopAppBar(
            title = { ContentLambda(7, state).invoke(currentComposer, 0) },
            navigationIcon = {
                val onClick = object : functions.ClickAction { override fun invoke(): Any? = onNavigation() }
                SheetNavigationButtonContent(keyboard, onClick, enabled, canNavigateBack, tint).invoke(currentComposer, 0)
            },
        )
    }
}
