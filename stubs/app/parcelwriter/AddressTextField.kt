// Stands in for the payment SDK's address form text (a field's resolved text under its label style) under the name app.parcelwriter.AddressTextField.
package app.parcelwriter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AddressTextField {
    @JvmStatic
    fun Text(modifier: Modifier?, text: String, composer: Composer, changed: Int, default: Int) =
        Text(text, modifier ?: Modifier)
}
