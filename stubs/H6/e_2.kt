// Stands in for the payment sheet's H4Text under its minified name H6.e_2.d: a heading.
package H6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic fun d(modifier: Modifier, text: String, composer: Composer, changed: Int, default: Int) = Text(text, modifier)
}
