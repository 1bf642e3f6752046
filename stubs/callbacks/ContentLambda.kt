// Stands in for a compiled composable lambda of the payment sheet (callbacks.ContentLambda): id 9 is a labelled field's content, the label above the value.
package callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text

class ContentLambda(val id: Int, val valueText: String?, val labelText: String?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            if (labelText != null) Text(labelText)
            if (valueText != null) Text(valueText)
        }
        return Unit
    }
}
