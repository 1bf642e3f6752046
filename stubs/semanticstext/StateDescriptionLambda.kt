// Stands in for a compiled semantics lambda (semanticstext.StateDescriptionLambda): sets the state description it was given.
package semanticstext

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class StateDescriptionLambda(val description: String, val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).stateDescription = description
        return Unit
    }
}
