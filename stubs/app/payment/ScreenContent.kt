// Stands in for the payment sheet's screen content and its test-mode badge under the names app.payment.ScreenContent/ProgressIndicator.
package app.payment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A payment sheet screen's content. */
interface ScreenContent {
    fun Content(composer: Composer)
}

object ProgressIndicator {
    /** The test-mode badge. */
    @JvmStatic fun Show(composer: Composer, changed: Int) = Text("TEST MODE")
}
