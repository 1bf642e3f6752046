// Stands in for merged focus callbacks under the minified name i5.b_2; kind 28 asks for autofill of a node while it has focus and cancels it after.
package i5

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

class b_2(private val kind: Int, private val node: AutofillNode, private val autofill: Autofill?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if ((state as FocusState).isFocused) autofill?.requestAutofillForNode(node) else autofill?.cancelAutofillForNode(node)
        return Unit
    }
}
