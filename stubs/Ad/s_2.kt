// Stands in for the payment sheet's layout helpers under their minified name Ad.s_2: the sheet scaffold (a), the
// keyboard's dismissal while processing (e, DismissKeyboardOnProcessing) and the bottom spacer (k).
package Ad

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object s_2 {
    /** PaymentSheetScaffold: the top bar above the content. */
    @JvmStatic fun a(topBar: f0.c_2, content: f0.c_2, modifier: Modifier, scrollState: ScrollState, composer: Composer, changed: Int, default: Int) =
        Column(modifier) {
            topBar.invoke(composer, 0)
            content.invoke(composer, 0)
        }

    /** Hides the keyboard while [isProcessing]: the stand-in has no keyboard to hide. */
    @JvmStatic fun e(isProcessing: Boolean, composer: Composer, changed: Int) {}

    /** A spacer of [height] dp under the sheet's content. */
    @JvmStatic fun k(height: Float, composer: Composer, changed: Int, default: Int) = Spacer(Modifier.height(height.dp))
}
