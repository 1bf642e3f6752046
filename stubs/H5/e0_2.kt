// Stands in for the payment sheet's ErrorMessage under its minified name H5.e0_2.b: an error text.
package H5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e0_2 {
    @JvmStatic fun b(error: String, modifier: Modifier, composer: Composer, changed: Int) = Text(error, modifier)
}
