// Stands in for a merged lambda under the minified name I1.S; kind 3 makes the base input connection that Compose UI's text
// input service opens lazily on its view.
package I1

import android.view.inputmethod.BaseInputConnection
import app.visiontest.flow.VisionTestTextInput

class S(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> BaseInputConnection((owner as VisionTestTextInput).view, false)
        else -> null
    }
}
