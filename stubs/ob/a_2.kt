// Stands in for merged layout callbacks under the minified name ob.a_2; kind 20 records an autofill node's bounds in the window.
package ob

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class a_2(private val kind: Int, private val node: AutofillNode) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        node.boundingBox = (coordinates as LayoutCoordinates).boundsInWindow()
        return Unit
    }
}
