// Stands in for two minified helpers merged under the name shared.LayoutFunctions: Compose's Constraints(...) factory (packed as T0.a_2 packs it) and Link's LinkTerms text.
package shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import link.SignupMode

object LayoutFunctions {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic
    fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        T0.a_2.pack(minWidth, maxWidth, minHeight, maxHeight)

    /** LinkTerms: the terms a Link sign-up in [mode] agrees to, under the sign-up fields. */
    @JvmStatic
    fun linkTerms(mode: SignupMode, modifier: t_2?, textAlign: Int, composer: Composer?, changed: Int) {
        val subject = if (mode == SignupMode.InlineOptionalWithPhoneFirst) "phone number" else "email"
        Text("By providing your $subject, you agree to create a Link account and save your payment info to Link, according to the Link Terms and Privacy Policy.", modifier.asModifier())
    }
}
