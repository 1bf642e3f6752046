// Stands in for the payment sheet's screen content, its test-mode badge and its top bar's icon button under the names app.payment.ScreenContent/ProgressIndicator.
package app.payment

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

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
}
