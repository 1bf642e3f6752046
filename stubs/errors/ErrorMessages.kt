// Stands in for the payment sheet's error text (errors.ErrorMessages): text in the theme's error color.
package errors

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

object ErrorMessages {
    @JvmStatic
    fun errorText(text: String, modifier: t_2?, composer: Composer, changed: Int) {
        Text(text, modifier.asModifier(), color = androidx.compose.material.q1_2.b(composer).error)
    }
}
