// Stands in for the payment library's theme helpers under their minified name nc.s_2: the outer form insets (j) and
// StripeTheme (a), which draws its content in the app's theme (the stand-in keeps no theme of its own).
package nc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object s_2 {
    /** The horizontal insets of the sheet's forms. */
    @JvmStatic fun j(): PaddingValues = PaddingValues(horizontal = 20.dp)

    /** StripeTheme(colors, shapes, typography, four more theme values, content); the polling screen leaves all seven at their defaults. */
    @JvmStatic fun a(colors: Any?, shapes: Any?, typography: Any?, theme4: Any?, theme5: Any?, theme6: Any?, theme7: Any?, content: f0.c_2,
                     composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        content.invoke(composer, 0)
    }
}
