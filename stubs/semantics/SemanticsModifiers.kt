// Stands in for Compose's Modifier.clearAndSetSemantics under the compiled name semantics.SemanticsModifiers.withSemantics.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.t_2

/**
 * Casts properties to a receiver block and applies clearAndSetSemantics.
 */
object SemanticsModifiers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withSemantics(modifier: t_2?, properties: Function1<*, *>): Modifier =
        modifier.asModifier().clearAndSetSemantics { (properties as Function1<SemanticsPropertyReceiver, Any?>)(this) }
}
