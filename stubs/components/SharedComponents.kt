// Stands in for the payment SDK's shared composables and helpers (components.SharedComponents): a themed card and a value comparison.
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

object SharedComponents {
    /** Compares two packed values (TextOverflow's equals). */
    @JvmStatic
    fun sameValue(first: Int, second: Int): Boolean = first == second

    /** A card around [content] with [border]; the shape, color and elevation given are drawn by the host. */
    @JvmStatic
    fun card(modifier: t_2?, shape: Any?, color: Long, border: BorderStroke?, elevation: Int, content: f0.c_2, composer: Composer,
             changed: Int, defaults: Int) {
        Card(modifier.asModifier(), border = border) { content.invoke(composer, 6) }
    }
}
