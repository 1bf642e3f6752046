// Stands in for the payment form's field label composable (compiled, under the name labels.FieldLabel): shows the label text.
package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

object FieldLabel {
    /** Shows [text] with [modifier]; the composer and the changed/default bits of the compiled call are not needed here. */
    @JvmStatic
    fun render(modifier: t_2?, text: String, composer: Composer?, changed: Int, defaults: Int) {
        Text(text, modifier.asModifier())
    }
}
