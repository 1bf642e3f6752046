// Stands in for Compose's Modifier.semantics under the compiled name semantic.SemanticsModifiers.
package semantic

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.t_2

/**
 * Casts properties to a receiver block and applies Compose's semantics.
 */
object SemanticsModifiers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun semantics(modifier: t_2?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.asModifier().semantics(mergeDescendants) { (properties as Function1<SemanticsPropertyReceiver, Any?>)(this) }
}
